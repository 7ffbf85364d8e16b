package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something a view paints in world coordinates.
 */
public interface Drawable {
    void paint(Graphics2D gfx);

    Rectangle getBounds();
}
