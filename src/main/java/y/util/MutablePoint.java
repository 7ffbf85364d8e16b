package y.util;

import adapter.geom.Position;

/**
 * A point that can be moved, under the name the rotated views use.
 */
public class MutablePoint extends Position implements ReadablePoint {
    public MutablePoint(double x, double y) {
        super(x, y);
    }
}
