package adapter.config;

import java.awt.Graphics2D;

/**
 * A painted item that also has a look for when it is selected, by default its plain one.
 */
public interface ImageItem extends Drawable {
    default void paintSelected(Graphics2D gfx) {
        paint(gfx);
    }
}
