package adapter.config;

import java.awt.Graphics2D;
import java.util.ArrayList;

import app.geom.GeomPoint;
import app.lookup.Edge;

/**
 * A port of a node: a place on its GenericNodeRealizer (PortLocation) where edge ends connect.
 */
public class EdgeConnector {
    final GenericNodeRealizer owner;
    private PortLocation location;
    private boolean selected;
    private final ArrayList sourceEdges = new ArrayList();
    private final ArrayList targetEdges = new ArrayList();

    EdgeConnector(GenericNodeRealizer owner, PortLocation location) {
        this.owner = owner;
        this.location = location;
    }

    public PortLocation getLocation() {
        return location;
    }

    /**
     * Puts this port at the given place.
     */
    public void setLocation(PortLocation location) {
        this.location = location;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Connects the source or the target end of the edge to this port.
     */
    public void connect(Edge edge, boolean source) {
        (source ? sourceEdges : targetEdges).add(edge);
    }

    /**
     * The port that the source or target end of the edge connects to, or null.
     */
    public static EdgeConnector find(Graph graph, Edge edge, boolean source) {
        BasicNodeRealizer r = graph.getNodeRealizer(source ? edge.source() : edge.target());
        if (r instanceof GenericNodeRealizer) {
            ArrayList connectors = ((GenericNodeRealizer) r).connectors;
            for (int i = 0; i < connectors.size(); i++) {
                EdgeConnector c = (EdgeConnector) connectors.get(i);
                if ((source ? c.sourceEdges : c.targetEdges).contains(edge)) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * The point of the port, which a port painter is centred on.
     */
    public static Object getGeometry(EdgeConnector c) {
        return pointOf(c);
    }

    public static boolean isSelectionPainted(EdgeConnector c, Graphics2D gfx) {
        return c.isSelected();
    }

    /**
     * The point of the port in world coordinates.
     */
    public static GeomPoint pointOf(EdgeConnector c) {
        GenericNodeRealizer r = c.owner;
        return new GeomPoint(r.getCenterX() + c.location.ratioX * r.getWidth(), r.getCenterY() + c.location.ratioY * r.getHeight());
    }
}
