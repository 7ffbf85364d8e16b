package app.layout;

import app.geom.GeomPoint;

/**
 * The end points of an edge in a layout graph, in world coordinates.
 */
public interface EdgeGeometry {
    GeomPoint getSourcePoint();

    GeomPoint getTargetPoint();

    void setSourcePoint(GeomPoint point);

    void setTargetPoint(GeomPoint point);
}
