package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import adapter.geom.Position;

/**
 * An item of a composite figure: a shape, filled in the current colour, placed relative to the
 * figure's anchor.
 */
public class FigureItem implements Drawable {
    private final Shape shape;

    public FigureItem(Shape shape) {
        this.shape = shape;
    }

    /**
     * The item with its shape moved to the anchor.
     */
    Drawable createShape(CompositeFigure owner, Position anchor) {
        return new FigureItem(AffineTransform.getTranslateInstance(anchor.x, anchor.y).createTransformedShape(shape));
    }

    public void paint(Graphics2D gfx) {
        gfx.fill(shape);
    }

    public Rectangle getBounds() {
        return shape.getBounds();
    }
}
