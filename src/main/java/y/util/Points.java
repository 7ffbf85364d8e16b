/*
 * Creates mutable points; the argument-free form gives one at (0, 0).
 */
package y.util;

/**
 * Creates points.
 */
public class Points {
    public static MutablePoint create() {
        return create(0, 0);
    }

    public static MutablePoint create(double x, double y) {
        return new MutablePoint(x, y);
    }
}
