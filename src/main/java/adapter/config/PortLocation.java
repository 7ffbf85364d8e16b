package adapter.config;

import java.awt.geom.Point2D;

/**
 * The place of a port on its node: its offset from the node's centre as a fraction of the node's
 * width and height, so that the port keeps its place when the node is resized.
 */
public class PortLocation {
    double ratioX;
    double ratioY;

    public PortLocation(double ratioX, double ratioY) {
        this.ratioX = ratioX;
        this.ratioY = ratioY;
    }

    public PortLocation copy() {
        return new PortLocation(ratioX, ratioY);
    }

    /**
     * Moves this place to the given offset (a Point2D) from the centre of the given node.
     */
    public PortLocation placeAt(GenericNodeRealizer realizer, Object relative) {
        Point2D p = (Point2D) relative;
        ratioX = realizer.getWidth() == 0 ? 0 : p.getX() / realizer.getWidth();
        ratioY = realizer.getHeight() == 0 ? 0 : p.getY() / realizer.getHeight();
        return this;
    }
}
