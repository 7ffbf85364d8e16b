package adapter.config;

import java.beans.PropertyChangeSupport;

import adapter.geom.Position;

/**
 * Reports hovers on a view: when the pointer has rested for the hover delay, the listeners get a
 * "hover" property change whose new value is the world point (a Position) it rests at. Each rest
 * is reported once.
 */
public class HoverSupport extends PropertyChangeSupport {
    private final int hoverDelay;

    /**
     * @param hoverDelay the time in milliseconds the pointer must rest
     */
    public HoverSupport(GraphView view, int hoverDelay) {
        super(view);
        this.hoverDelay = hoverDelay;
        view.addViewMode(new HoverTracker(this));
    }

    public int getHoverDelay() {
        return hoverDelay;
    }

    void hover(Position point) {
        firePropertyChange("hover", null, point);
    }
}
