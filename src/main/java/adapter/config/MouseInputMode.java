package adapter.config;

import java.awt.event.MouseEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * A mode that a view feeds with the pointer events of its canvas while it is installed
 * (GraphView.addViewMode) and active. Moves and drags also arrive in world coordinates.
 */
public class MouseInputMode extends MouseInputAdapter {
    /**
     * The view the mode is installed in, null when it is not installed.
     */
    GraphView view;
    private boolean active = true;

    public boolean isActive() {
        return active;
    }

    /**
     * An inactive mode gets no events.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void mouseMoved(MouseEvent e) {
        mouseMoved(view.toWorldX(e.getX()), view.toWorldY(e.getY()));
    }

    public void mouseDragged(MouseEvent e) {
        mouseMoved(view.toWorldX(e.getX()), view.toWorldY(e.getY()));
    }

    /**
     * Called for each move or drag with the world coordinates of the pointer.
     */
    public void mouseMoved(double x, double y) {
    }

    /**
     * Passes the event to the listener method of its kind.
     */
    void handleMouse(MouseEvent e) {
        switch (e.getID()) {
            case MouseEvent.MOUSE_PRESSED: mousePressed(e); break;
            case MouseEvent.MOUSE_RELEASED: mouseReleased(e); break;
            case MouseEvent.MOUSE_CLICKED: mouseClicked(e); break;
            case MouseEvent.MOUSE_ENTERED: mouseEntered(e); break;
            case MouseEvent.MOUSE_EXITED: mouseExited(e); break;
            case MouseEvent.MOUSE_MOVED: mouseMoved(e); break;
            case MouseEvent.MOUSE_DRAGGED: mouseDragged(e); break;
            default: break;
        }
    }
}
