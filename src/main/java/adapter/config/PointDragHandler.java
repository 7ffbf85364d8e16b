package adapter.config;

import java.awt.geom.Point2D;

/**
 * Drags one point for a controller, which shows the representation on the view while the point
 * is dragged and hands each new pointer position to dragPoint.
 */
abstract class PointDragHandler {
    /**
     * The size, in view pixels, of the square that marks the dragged point.
     */
    final double markerSize;
    final Drawable representation;

    PointDragHandler(double markerSize, Drawable representation) {
        this.markerSize = markerSize;
        this.representation = representation;
    }

    /**
     * Adjusts the new pointer position newPos in place for the point at pos; returns 0 when it
     * is left as it is.
     */
    abstract byte dragPoint(y.geom.Point pos, Point2D.Double newPos, byte m);
}
