package adapter.config;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Shows Swing components inside nodes of a view, each over its node's whole box in world units,
 * and passes them the pointer events over them in their own coordinates (NodeComponentHandler), with
 * their cursors and tooltips. A component that gets a press keeps the events until the release.
 * A hidden component is neither painted nor handed events.
 */
public class NodeComponentMode extends MouseInputMode implements MouseHandlerOwner, Drawable {
    private final Map components = new HashMap();
    private final CellRendererPane rendererPane = new CellRendererPane();
    private NodeComponentHandler current;
    private NodeComponentHandler entered;
    private boolean pressed;

    public NodeComponentMode(GraphView view) {
        view.add(rendererPane);
        view.addViewMode(this);
        view.addDrawable(this);
    }

    public void addComponent(BasicNodeRealizer node, JComponent component) {
        components.put(node, component);
        rendererPane.add(component);
        view.updateView();
    }

    double toWorldX(int x) {
        return view.toWorldX(x);
    }

    double toWorldY(int y) {
        return view.toWorldY(y);
    }

    public void mousePressed(MouseEvent e) {
        forward(e);
        pressed = current != null;
    }

    public void mouseReleased(MouseEvent e) {
        forward(e);
        pressed = false;
    }

    public void mouseClicked(MouseEvent e) {
        forward(e);
    }

    public void mouseMoved(MouseEvent e) {
        forward(e);
    }

    public void mouseDragged(MouseEvent e) {
        forward(e);
    }

    /**
     * Passes the event to the component under the pointer, or to the pressed one; as in Swing, a
     * change of the component under the pointer sends an exit to the old and an entry to the new
     * one, also while a button is held.
     */
    private void forward(MouseEvent e) {
        NodeComponentHandler h = handlerAt(toWorldX(e.getX()), toWorldY(e.getY()));
        if (h != null && entered != null && h.getComponent() == entered.getComponent()) {
            h = entered;
        }
        if (h != entered) {
            if (entered != null) {
                entered.handleMouseType(e, MouseEvent.MOUSE_EXITED);
            }
            if (h != null) {
                h.handleMouseType(e, MouseEvent.MOUSE_ENTERED);
            }
            view.setViewCursor(h != null ? h.getCursor() : Cursor.getDefaultCursor());
            entered = h;
        }
        if (!pressed) {
            current = h;
        }
        if (current != null) {
            current.handleMouse(e);
        }
    }

    private NodeComponentHandler handlerAt(double x, double y) {
        for (Iterator i = components.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            BasicNodeRealizer node = (BasicNodeRealizer) entry.getKey();
            JComponent parent = (JComponent) entry.getValue();
            if (parent.isVisible() && node.contains(x, y)) {
                parent.setBounds((int) node.getX(), (int) node.getY(), (int) node.getWidth(), (int) node.getHeight());
                parent.validate();
                Component c = SwingUtilities.getDeepestComponentAt(parent, (int) (x - node.getX()), (int) (y - node.getY()));
                if (c instanceof JComponent) {
                    return new NodeComponentHandler(this, parent, (JComponent) c, node);
                }
            }
        }
        return null;
    }

    /**
     * Shows the tooltip of the component under the pointer on the view; leaving it takes the
     * tooltip away.
     */
    public void handleToolTip(Component component, MouseEvent event, int eventId, int initialDelay, int dismissDelay) {
        view.setToolTipText(eventId == MouseEvent.MOUSE_EXITED ? null : ((JComponent) component).getToolTipText(event));
    }

    public void paint(Graphics2D gfx) {
        for (Iterator i = components.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            BasicNodeRealizer node = (BasicNodeRealizer) entry.getKey();
            Component c = (Component) entry.getValue();
            if (c.isVisible()) {
                rendererPane.paintComponent(gfx, c, view, (int) node.getX(), (int) node.getY(),
                        (int) node.getWidth(), (int) node.getHeight(), true);
            }
        }
    }

    public Rectangle getBounds() {
        Rectangle bounds = new Rectangle();
        for (Iterator i = components.keySet().iterator(); i.hasNext();) {
            bounds.add(((BasicNodeRealizer) i.next()).getBoundingBox().getBounds());
        }
        return bounds;
    }
}
