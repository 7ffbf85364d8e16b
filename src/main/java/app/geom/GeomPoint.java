package app.geom;

import adapter.geom.Position;

/**
 * A point that layout runs place edge ends at.
 */
public class GeomPoint extends Position {
    public GeomPoint(double x, double y) {
        super(x, y);
    }
}
