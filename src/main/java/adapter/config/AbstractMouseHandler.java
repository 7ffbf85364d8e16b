/*
 * Base for mouse handlers bound to a Swing component that pass each mouse event, with its id, to
 * subclass code. Subclasses can replay an event on another component at given coordinates. After
 * each replay, the owner is asked to handle the tooltip, using the delays of the shared
 * ToolTipManager.
 */
package adapter.config;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

abstract class AbstractMouseHandler
{
    private JComponent component;
    private final MouseHandlerOwner owner;

    AbstractMouseHandler(MouseHandlerOwner owner,
            JComponent component)
    {
        this.owner = owner;
        this.component = component;
    }

    public JComponent getComponent()
    {
        return component;
    }

    public abstract Cursor getCursor();

    public void handleMouse(MouseEvent event)
    {
        // The event id, such as MOUSE_PRESSED or MOUSE_DRAGGED, is passed along so subclasses can
        // branch on it.
        int type = event.getID();
        handleMouseType(event, type);
    }

    public abstract void handleMouseType(MouseEvent event,
            int type);

    /**
     * Passes the event to the component as an event of the given type at (x, y) in the
     * component's own coordinates, then lets the owner show the component's tooltip.
     */
    protected void handleMouseAt(Component component,
            MouseEvent event,
            int x,
            int y,
            int type)
    {
        // The copy keeps the time, extended modifiers, click count, popup flag and button of the
        // original; only the source, id and position change.
        MouseEvent e = new MouseEvent(component, type, event.getWhen(), event.getModifiersEx(),
                x, y, event.getClickCount(), event.isPopupTrigger(), event.getButton());
        component.dispatchEvent(e);
        ToolTipManager tips = ToolTipManager.sharedInstance();
        // The delays are read on each call, so changes to the shared ToolTipManager take effect at
        // once.
        handleToolTip(component, e, type, tips.getInitialDelay(), tips.getDismissDelay());
    }

    protected void handleToolTip(Component component,
            MouseEvent event,
            int eventId,
            int initialDelay,
            int dismissDelay)
    {
        owner.handleToolTip(component, event, eventId, initialDelay,
                dismissDelay);
    }

}
