package app.layout;

import java.util.HashMap;

import app.geom.GeomPoint;
import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.EdgeMap;
import app.lookup.Node;

/**
 * A graph as layout code sees it: the bounds of its nodes, the end points of its edges and data
 * providers that give layout stages values for its edges. Subclasses keep the geometry.
 */
public abstract class LayoutGraph extends BaseGraph {
    private final HashMap dataProviders = new HashMap();

    public abstract NodeBounds getNodeBounds(Node node);

    public abstract EdgeGeometry getEdgeGeometry(Edge edge);

    public void addDataProvider(Object key, EdgeMap provider) {
        dataProviders.put(key, provider);
    }

    /**
     * The data provider registered under the key, or null.
     */
    public EdgeMap getDataProvider(Object key) {
        return (EdgeMap) dataProviders.get(key);
    }

    /**
     * The source end point of the edge, relative to the centre of its source node.
     */
    public GeomPoint getSourcePointRelative(Edge edge) {
        return relative(getEdgeGeometry(edge).getSourcePoint(), getNodeBounds(edge.getSource()));
    }

    public GeomPoint getTargetPointRelative(Edge edge) {
        return relative(getEdgeGeometry(edge).getTargetPoint(), getNodeBounds(edge.getTarget()));
    }

    private static GeomPoint relative(GeomPoint p, NodeBounds b) {
        return new GeomPoint(p.x - b.getX() - b.getWidth() / 2, p.y - b.getY() - b.getHeight() / 2);
    }
}
