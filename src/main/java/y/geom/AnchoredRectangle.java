package y.geom;

import adapter.geom.Bounds;

/**
 * A rectangle anchored at its upper left corner, such as the place of a new label.
 */
public class AnchoredRectangle extends Bounds {
    public AnchoredRectangle(double anchorX, double anchorY, double width, double height) {
        super(anchorX, anchorY, width, height);
    }

    public double getAnchorX() {
        return x;
    }

    public double getAnchorY() {
        return y;
    }
}
