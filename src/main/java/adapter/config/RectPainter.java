/*
 * Pairs one rectangle with its RectangleDrawer and forwards painting and bounds requests for it to
 * the owner's paintRect and getRectBounds.
 */
package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class RectPainter implements ArrowShape
{
  private final Rectangle2D rect;
  private final RectangleDrawer owner;

  RectPainter(RectangleDrawer owner, Rectangle2D rect)
  {
    this.owner = owner;
    this.rect = rect;
  }

  public void paint(Graphics2D gfx)
  {
    this.owner.paintRect(gfx, this.rect);
  }

  public Rectangle getBounds() {
    return this.owner.getRectBounds(this.rect);
  }
}
