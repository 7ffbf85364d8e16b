package adapter.config;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;

/**
 * A box with a line of text as content, for a view's paintables: the box sits at its location and
 * is as big as the content plus an inset on each side. Subclasses paint it.
 */
public abstract class PaintableBase implements Drawable {
    private static final double INSET = 4;
    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    Rectangle2D.Double box = new Rectangle2D.Double();
    TextLayout content;
    Color outlineColor = Color.black;
    private double x;
    private double y;

    /**
     * Sets the content; null or an empty text leaves the box without content.
     */
    public void setText(String text, Font font) {
        content = text == null || text.length() == 0 ? null : new TextLayout(text, font, FRC);
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public void setOutlineColor(Color outlineColor) {
        this.outlineColor = outlineColor;
    }

    void computeBounds() {
        Rectangle2D r = content != null ? content.getBounds() : new Rectangle2D.Double();
        box.setRect(x, y, r.getWidth() + 2 * INSET, r.getHeight() + 2 * INSET);
    }

    public Rectangle getBounds() {
        computeBounds();
        return box.getBounds();
    }
}
