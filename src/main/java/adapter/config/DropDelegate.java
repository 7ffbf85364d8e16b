package adapter.config;

import java.awt.Color;
import java.awt.geom.Rectangle2D;

/**
 * The drop feedback of a DropSupport: a small square marking the point a drop lands at.
 */
class DropDelegate {
    static final double MARKER_SIZE = 6;

    boolean enabled = true;
    private final Rectangle2D.Double marker = new Rectangle2D.Double(0, 0, -1, -1);
    private final ArrowShape drawable = (ArrowShape) new RectangleDrawer(Color.blue).createDrawable(marker);

    ArrowShape getDrawable() {
        return drawable;
    }

    boolean isEnabled() {
        return enabled;
    }

    /**
     * Moves the marker to the world point (x, y) and repaints the view.
     */
    void update(GraphView view, double x, double y, ArrowShape painter) {
        double size = MARKER_SIZE / view.getZoom();
        marker.setRect(x - size / 2, y - size / 2, size, size);
        view.updateView();
    }
}
