package adapter.shape;

import java.awt.geom.Rectangle2D;

/**
 * A rectangle in world coordinates, under the name snapping uses.
 */
public class Bounds extends adapter.geom.Bounds {
    public Bounds(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    public static Bounds of(Rectangle2D r) {
        return new Bounds(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }
}
