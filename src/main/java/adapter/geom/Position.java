package adapter.geom;

import java.awt.geom.Point2D;

/**
 * A point in world coordinates.
 */
public class Position extends Point2D.Double {
    public Position(double x, double y) {
        super(x, y);
    }
}
