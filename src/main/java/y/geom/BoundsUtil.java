package y.geom;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;

/**
 * Helpers for bounding boxes.
 */
public class BoundsUtil {
    /**
     * Writes into result the smallest rectangle that encloses the given box after the transform.
     */
    public static void transformBounds(double x, double y, double w, double h, AffineTransform at, Rectangle result) {
        result.setBounds(at.createTransformedShape(new Rectangle2D.Double(x, y, w, h)).getBounds());
    }
}
