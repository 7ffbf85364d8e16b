/*
 * Double-precision AWT rectangle; the static intersects forwards to the instance test, which is
 * false for empty rectangles.
 */
package adapter.geom;

import java.awt.geom.Rectangle2D;

/**
 * A rectangle in world coordinates.
 */
public class Bounds extends Rectangle2D.Double {
    public Bounds(double x, double y, double width, double height) {
        super(x, y, width, height);
    }

    public static boolean intersects(Bounds a, Bounds b) {
        return a.intersects(b);
    }
}
