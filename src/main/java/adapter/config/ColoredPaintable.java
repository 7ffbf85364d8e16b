/*
 * Paints a filled box with its content centered on top; the fill and the content are each skipped
 * when their color is null.
 */
package adapter.config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

public abstract class ColoredPaintable extends PaintableBase {
  Color fillColor = Color.lightGray;

  //--------------------------------------------------------------------------
  // painting

  public void paint(Graphics2D gfx) {
    computeBounds();
    if (fillColor != null) {
      gfx.setColor(fillColor);
      gfx.fill(box);
    }
    if (outlineColor != null && content != null) {
      gfx.setColor(outlineColor);
      Rectangle2D r = content.getBounds();
      // Subtracting r.getY() lines the content's top up with the centered slot, so content bounds
      // of height 10 at y -8 in a box of height 20 draw at box.y + 13.
      content.draw(gfx,
        (float)(box.x + (box.width - r.getWidth()) / 2.0d),
        (float)(box.y - r.getY() + (box.height - r.getHeight()) / 2.0d));
    }
  }
  //--------------------------------------------------------------------------
  
  public Color getFillColor() {
    return fillColor;
  }
  
  public void setFillColor(Color fillColor) {
    this.fillColor = fillColor;
  }
}
