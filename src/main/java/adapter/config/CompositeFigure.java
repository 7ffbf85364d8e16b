package adapter.config;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import adapter.geom.Position;

/**
 * A figure made of items that share one anchor, its location plus its offset. Its drawable paints
 * the items in the figure's colour and reports the union of their bounds; a disabled figure paints
 * nothing and has empty bounds.
 */
public class CompositeFigure {
    private Color color = Color.black;
    private List items;
    private Position location = new Position(0, 0);
    private double offsetX;
    private double offsetY;
    private boolean enabled = true;
    private final Drawable drawable = new CompositePainter(this);

    public Drawable getDrawable() {
        return drawable;
    }

    public void addItem(FigureItem item) {
        if (items == null) {
            items = new ArrayList();
        }
        items.add(item);
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public void setLocation(double x, double y) {
        location = new Position(x, y);
    }

    public void setOffset(double x, double y) {
        offsetX = x;
        offsetY = y;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    static Color getColor(CompositeFigure figure) {
        return figure.color;
    }

    static List getItems(CompositeFigure figure) {
        return figure.items;
    }

    static Position getLocation(CompositeFigure figure) {
        return figure.location;
    }

    static double getOffsetX(CompositeFigure figure) {
        return figure.offsetX;
    }

    static double getOffsetY(CompositeFigure figure) {
        return figure.offsetY;
    }

    static boolean isEnabled(CompositeFigure figure) {
        return figure.enabled;
    }
}
