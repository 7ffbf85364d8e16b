package adapter.geom;

import java.awt.Rectangle;

/**
 * Helpers for rectangles.
 */
public class Geometry {
    /**
     * Writes the union of a and b into result. A rectangle with a negative width or height is
     * empty and adds nothing; the union of two empty ones stays empty.
     */
    public static void union(Rectangle a, Rectangle b, Rectangle result) {
        result.setBounds(a.union(b));
    }
}
