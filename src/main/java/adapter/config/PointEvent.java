package adapter.config;

import java.util.EventObject;

/**
 * A pointer event in world coordinates.
 */
public class PointEvent extends EventObject implements y.Q.PW {
    private final double x;
    private final double y;

    public PointEvent(Object source, double x, double y) {
        super(source);
        this.x = x;
        this.y = y;
    }

    public double getViewX() {
        return x;
    }

    public double getViewY() {
        return y;
    }
}
