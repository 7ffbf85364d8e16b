package y.geom;

import adapter.geom.Position;

/**
 * A point, under the name the view code uses.
 */
public class Point extends Position {
    public static final Point ORIGIN = new Point(0, 0);

    public Point(double x, double y) {
        super(x, y);
    }
}
