package adapter.config;

import java.awt.event.MouseEvent;

/**
 * A pointer event on a view as the view hands it to its event handlers: the MouseEvent of the
 * view's canvas, with its point in world coordinates.
 */
public class ViewEvent extends PointEvent {
    private final MouseEvent mouseEvent;

    public ViewEvent(GraphView view, MouseEvent e) {
        super(view, view.toWorldX(e.getX()), view.toWorldY(e.getY()), e.getID());
        mouseEvent = e;
    }

    public MouseEvent getMouseEvent() {
        return mouseEvent;
    }
}
