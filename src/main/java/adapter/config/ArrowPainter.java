/*
 * Draws an open arrowhead with its tip at the origin. Two curved wing paths are built once in the
 * constructor and stroked with the default line stroke, and the caller's stroke is restored
 * afterwards.
 */
package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;

class ArrowPainter implements ArrowShape {
    GeneralPath upperWing;
    GeneralPath lowerWing;

    ArrowPainter() {
        this.upperWing = new GeneralPath(GeneralPath.WIND_NON_ZERO, 3);
        this.lowerWing = new GeneralPath(GeneralPath.WIND_NON_ZERO, 3);
        this.upperWing.moveTo(0.0F, 0.0F);
        // Each wing curves from the tip to a point 10 units back and 6 units up (upper) or down
        // (lower), so the head points toward positive x.
        this.upperWing.quadTo(-6.0F, 0.0F, -10.0F, -6.0F);
        this.lowerWing.moveTo(0.0F, 0.0F);
        this.lowerWing.quadTo(-6.0F, 0.0F, -10.0F, 6.0F);
    }

    public Rectangle getBounds() {
        return null;
    }

    public void paint(Graphics2D gfx) {
        Stroke oldStroke = gfx.getStroke();
        gfx.setStroke(LineType.DEFAULT_STROKE);
        gfx.draw(this.upperWing);
        gfx.draw(this.lowerWing);
        gfx.setStroke(oldStroke);
    }
}
