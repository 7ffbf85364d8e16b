package adapter.config;

import java.util.EventObject;

import com.intellij.openapi.graph.view.Mouse2DEvent;

/**
 * A pointer event in world coordinates. Its id is the kind of the event as MouseEvent numbers
 * it (MOUSE_PRESSED, MOUSE_DRAGGED, MOUSE_RELEASED, MOUSE_MOVED, MOUSE_CLICKED, ...).
 */
public class PointEvent extends EventObject implements Mouse2DEvent {
    private final double x;
    private final double y;
    private final int id;

    public PointEvent(Object source, double x, double y, int id) {
        super(source);
        this.x = x;
        this.y = y;
        this.id = id;
    }

    public double getViewX() {
        return x;
    }

    public double getViewY() {
        return y;
    }

    public int getId() {
        return id;
    }
}
