package adapter.config;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

abstract class AbstractMouseHandler
{
    private JComponent component;
    private final MouseHandlerOwner owner;

    AbstractMouseHandler(MouseHandlerOwner yb,
            JComponent component)
    {
        owner = yb;
        this.component = component;
    }

    public JComponent getComponent()
    {
        return component;
    }

    public abstract Cursor getCursor2();

    /**
     * The event's id is passed along, so subclasses dispatch on the event type.
     */
    public void handleMouse(MouseEvent event)
    {
        int type = event.getID();
        handleMouseType(event, type);
    }

    public abstract void handleMouseType(MouseEvent event,
            int type);


    /**
     * Tooltip handling is delegated to the owner; this class keeps no tooltip state.
     */
    protected void handleToolTip(Component component,
            MouseEvent event,
            int toolTipId,
            int initialDelay,
            int dismissDelay)
    {
        owner.handleToolTip(component, event, toolTipId, initialDelay,
                dismissDelay);
    }

}
