package adapter.config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Draws rectangles as outlines in one colour. Each rectangle gets its own drawable for a view; the
 * drawable keeps the rectangle itself, so changes to it show at the next repaint.
 */
public class RectangleDrawer {
    private final Color color;

    public RectangleDrawer(Color color) {
        this.color = color;
    }

    public Drawable createDrawable(Rectangle2D rect) {
        return new RectPainter(this, rect);
    }

    void paintRect(Graphics2D gfx, Rectangle2D rect) {
        gfx.setColor(color);
        gfx.setStroke(LineType.DEFAULT_STROKE);
        gfx.draw(rect);
    }

    /**
     * The rectangle's bounds, grown by the outline's width.
     */
    Rectangle getRectBounds(Rectangle2D rect) {
        Rectangle bounds = rect.getBounds();
        bounds.grow(1, 1);
        return bounds;
    }
}
