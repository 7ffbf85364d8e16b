/*
 * Image item that draws a fixed image, unscaled, at the top-left corner of its bounds.
 */
package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImagePainter
        implements ImageItem
{
    private final BufferedImage image;
    private final Rectangle bounds;

    ImagePainter(BufferedImage image, Rectangle bounds)
    {
        this.image = image;
        this.bounds = bounds;
    }

    /**
     * The simple painting mode draws nothing.
     */
    public void paintSimple(Graphics2D g2d)
    {

    }

    public void paint(Graphics2D g2d)
    {
        g2d.drawImage(image, bounds.x, bounds.y, null);
    }

    public Rectangle getBounds()
    {
        // A copy is returned, so callers cannot change the stored bounds.
        return new Rectangle(bounds);
    }
}
