package adapter.config;

import app.layout.LayoutStage;
import app.lookup.Edge;
import app.lookup.EdgeMap;

/**
 * Settings of port alignment, which creates the stage that moves edge ends onto the ports of their
 * nodes after a core layout. The layout graph gives the copy of each edge, in a Graph whose node
 * realizers hold the ports, under EDGE_COPY_KEY.
 */
public class PortLayoutContext {
    public static final Object EDGE_COPY_KEY = "PortLayoutContext.EDGE_COPY_KEY";

    private final boolean fixPorts;

    /**
     * With fixed ports each edge end goes to the point of its own port; else the ends at one port
     * meet at a common point.
     */
    public PortLayoutContext(boolean fixPorts) {
        this.fixPorts = fixPorts;
    }

    public boolean shouldFixPorts() {
        return fixPorts;
    }

    /**
     * A port-aligning stage; hand it its core layouter with setCoreLayouter.
     */
    public LayoutStage createLayouter() {
        return new PortAlignmentLayouter(this, new LayoutAccessMarker());
    }

    /**
     * A realizer with one port, whose copies serve to compute port points.
     */
    static BasicNodeRealizer defaultConfig() {
        GenericNodeRealizer pb = new GenericNodeRealizer();
        pb.addConnector(new PortLocation(0, 0));
        return pb;
    }

    /**
     * Tells whether the port constraints (a provider of PortConstraintKeys, or null) let the edge
     * end move onto its port.
     */
    static boolean isPortAllowed(EdgeMap constraints, Edge edge) {
        return constraints == null || !Boolean.FALSE.equals(constraints.get(edge));
    }
}
