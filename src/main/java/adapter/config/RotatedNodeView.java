/*
 * Paints a wrapped ImageItem rotated about a pivot fixed at the item's center when constructed,
 * with the angle taken from the direction vector; getBounds reports the axis-aligned box of the
 * rotated item.
 */
package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * ImageItem implementation that paints another item rotated around its center.
 */
final class RotatedNodeView implements ImageItem
{
    private static final double HALF_PI = Math.PI * 0.5;
    private final Rectangle bounds;
    private final ImageItem node;
    private final boolean relativeAngle;
    /**
     * Pivot for rotation; paintRotated draws the item's current center at this point.
     */
    private y.util.MutablePoint center;
    private y.util.MutablePoint direction;

    RotatedNodeView(ImageItem node, boolean relativeAngle) {
        this.node = node;
        this.relativeAngle = relativeAngle;

        Rectangle boundingBox = node.getBounds();
        center = y.util.Points.create(boundingBox.getCenterX(),
                                                 boundingBox.getCenterY());
        direction = y.util.Points.create();

        // A copy that getBounds overwrites and returns on each call, so a held result changes on
        // the next call.
        bounds = new Rectangle(boundingBox);
    }

    public Rectangle getBounds() {
        Rectangle boundingBox =  node.getBounds();
        final double w = Math.ceil(boundingBox.getWidth());
        final double h = Math.ceil(boundingBox.getHeight());
        final double ox = center.getX();
        final double oy = center.getY();

        // Rotates about the pivot by moving it to the origin, rotating, then moving it back; the
        // unrotated box centered on the pivot is then transformed into bounds.
        AffineTransform at = new AffineTransform();
        at.translate(ox, oy);
        at.rotate(getAngle());
        at.translate(-ox, -oy);

        y.geom.BoundsUtil.transformBounds(ox - w * 0.5, oy - h * 0.5, w, h, at, bounds);
        return bounds;
    }

    public void paint(Graphics2D gfx) {
        paintRotated(gfx, false);
    }

    public void paintSelected(Graphics2D gfx) {
        paintRotated(gfx, true);
    }

    private void paintRotated(Graphics2D gfx, boolean selected) {
        AffineTransform origAT = gfx.getTransform();

        // The transforms below act on the drawing in reverse order: the item's center moves to the
        // origin, is rotated there, then is placed at the pivot.
        Rectangle boundingBox = node.getBounds();

        // translate to the position of the real node's center
        gfx.translate(center.getX(), center.getY());

        // rotate
        gfx.rotate(getAngle());

        // translate to center of node at (0, 0)
        gfx.translate(
                -boundingBox.x - boundingBox.getWidth() * 0.5,
                -boundingBox.y - boundingBox.getHeight() * 0.5);

        if (selected) {
            node.paintSelected(gfx);
            if (BasicNodeRealizer.debugMode) {
                node.paint(gfx);
            }
        } else {
            node.paint(gfx);
        }

        gfx.setTransform(origAT);
    }

    y.util.ReadablePoint getCenter() {
        return center;
    }

    y.util.ReadablePoint getDirection() {
        return direction;
    }

    private double getAngle() {
        // atan2 gives an angle in (-π, π]; direction (0, 1) gives π/2.
        double angle = Math.atan2(direction.getY(), direction.getX());
        if (!relativeAngle) {
            return angle;
        }
        // Relative mode turns an angle beyond ±π/2 by π so the item stays upright, e.g. 3π/4
        // becomes -π/4.
        if (angle < -HALF_PI) {
            angle += Math.PI;
            if (!BasicNodeRealizer.debugMode) {
                return angle;
            }
        }
        if (angle > HALF_PI) {
            angle -= Math.PI;
        }

        return angle;
    }
}
