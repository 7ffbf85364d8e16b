package adapter.config;

import java.util.ArrayList;
import java.util.Iterator;

import app.geom.GeomPoint;
import app.lookup.Edge;

/**
 * The edge ends that meet at one port during port alignment, and the point they end at.
 */
class PortGroup {
    private final ArrayList sourceEdges = new ArrayList();
    private final ArrayList targetEdges = new ArrayList();
    private GeomPoint point;

    void addSourceEdge(Edge edge) {
        sourceEdges.add(edge);
    }

    void addTargetEdge(Edge edge) {
        targetEdges.add(edge);
    }

    Iterator sourceEdges() {
        return sourceEdges.iterator();
    }

    Iterator targetEdges() {
        return targetEdges.iterator();
    }

    GeomPoint getPoint() {
        return point;
    }

    void setPoint(GeomPoint point) {
        this.point = point;
    }

    boolean isEmpty() {
        return sourceEdges.isEmpty() && targetEdges.isEmpty();
    }

    /**
     * Tells whether an edge end already meets at the port, so that a further end shares it.
     */
    boolean isShared() {
        return !isEmpty();
    }
}
