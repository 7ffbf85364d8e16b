package adapter.config;

import java.awt.Cursor;

/**
 * A node editor that is part of a CompositeMode. Before each hit test and event the composite
 * hands it the view, itself and the node realizer it edits (all null once the composite is
 * deactivated).
 */
public interface CompositeChild extends InputMode {
    boolean isHit(double x, double y);

    /**
     * The cursor to show while the pointer is over this child, or null for no preference.
     */
    Cursor getCursor(PointEvent event);

    void setContext(GraphView view, CompositeMode mode, BasicNodeRealizer context);
}
