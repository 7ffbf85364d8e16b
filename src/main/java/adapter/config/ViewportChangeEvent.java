/*
 * Event raised on a graph view that carries a label item, an integer kind, an x value, a scale and
 * a consumed flag, all fixed at construction and returned by getters.
 */
package adapter.config;

import java.util.EventObject;

public class ViewportChangeEvent extends EventObject {
    private final GraphView canvas;
    private final Label item;
    private final int kind;
    private final double x;
    private final double scale;
    private final boolean consumed;

    public ViewportChangeEvent(GraphView canvas, Label item, int kind, double x, double scale, boolean consumed) {
        // The canvas is also the EventObject source, so getSource and getCanvas return the same
        // view; a null canvas makes this constructor throw IllegalArgumentException.
        super(canvas);
        this.canvas = canvas;
        this.item = item;
        this.kind = kind;
        this.x = x;
        this.scale = scale;
        this.consumed = consumed;
    }

    public GraphView getCanvas() {
        return this.canvas;
    }

    public Label getItem() {
        return this.item;
    }

    public int getKind() {
        return this.kind;
    }

    public double getX() {
        return this.x;
    }

    public double getScale() {
        return this.scale;
    }

    public boolean isConsumed() {
        return this.consumed;
    }
}
