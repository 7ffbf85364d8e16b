/*
 * Runs the layout stage built by PortLayoutContext around a core layouter that only moves node a,
 * then checks where the two parallel edges from a to b end. Node a spans (0, 0) to (40, 20) and b
 * spans (200, 0) to (240, 20); after the move a spans (100, 100) to (140, 120) with centre (120,
 * 110). JUnit builds fresh fields for each test, so connectors added in one test never reach the
 * other.
 */
package adapter.config;

import static org.junit.Assert.*;

import org.junit.Test;

import app.geom.GeomPoint;
import app.layout.LayoutGraph;
import app.layout.LayoutStage;
import app.layout.PortConstraintKeys;
import app.lookup.Edge;
import app.lookup.Node;

public class PortAlignmentLayouterTest {
    Graph g = new Graph();
    GenericNodeRealizer a = new GenericNodeRealizer(), b = new GenericNodeRealizer();
    Node na = g.createNode(a), nb = g.createNode(b);
    Edge e1 = g.createEdge(na, nb), e2 = g.createEdge(na, nb);

    {
        a.setFrame(0, 0, 40, 20);
        b.setFrame(200, 0, 40, 20);
    }

    /** Moves node a to (100, 100), as a core layouter would. */
    static class MoveLayouter implements Layouter {
        public boolean canLayout(LayoutGraph graph) {
            return true;
        }

        public void doLayout(LayoutGraph graph) {
            ((Graph) graph).getNodeRealizer(graph.firstNode()).setLocation(100, 100);
        }
    }

    void run(boolean fixPorts) {
        // The stage looks up each edge's copy under this key; here every edge is its own copy.
        g.addDataProvider(PortLayoutContext.EDGE_COPY_KEY, e -> e);
        LayoutStage stage = new PortLayoutContext(fixPorts).createLayouter();
        stage.setCoreLayouter(new MoveLayouter());
        assertTrue(stage.canLayout(g));
        stage.doLayout(g);
        assertEquals(100, a.getX(), 0);
    }

    @Test
    public void fixedPortsPutEachEdgeEndOnItsPortWhereAllowed() {
        a.addConnector(new PortLocation(0.5, 0)).connect(e1, true);
        a.addConnector(new PortLocation(0, 0.5)).connect(e2, true);
        b.addConnector(new PortLocation(-0.5, 0)).connect(e1, false);
        b.addConnector(new PortLocation(0, -0.5)).connect(e2, false);
        // A FALSE target constraint for e2 keeps its target off the port at (220, 0), so it ends
        // at b's centre (220, 10), while e1's port at (200, 10) is honoured; the sources follow
        // a's ports to (140, 110) and (120, 120).
        g.addDataProvider(PortConstraintKeys.TARGET_KEY, e -> e == e2 ? Boolean.FALSE : null);
        run(true);
        assertEquals(new GeomPoint(140, 110), g.getEdgeGeometry(e1).getSourcePoint());
        assertEquals(new GeomPoint(120, 120), g.getEdgeGeometry(e2).getSourcePoint());
        assertEquals(new GeomPoint(200, 10), g.getEdgeGeometry(e1).getTargetPoint());
        assertEquals(new GeomPoint(220, 10), g.getEdgeGeometry(e2).getTargetPoint());
        // The realizer's path starts at the new source point, so the result reaches the drawn edge
        // and not only its geometry.
        assertEquals(new GeomPoint(140, 110), g.getEdgeRealizer(e1).getPath()[0]);
    }

    @Test
    public void edgesSharingAPortEndAtOneCommonPoint() {
        EdgeConnector port = a.addConnector(new PortLocation(0.5, 0));
        port.connect(e1, true);
        port.connect(e2, true);
        g.getEdgeGeometry(e1).setSourcePoint(new GeomPoint(20, 0));
        g.getEdgeGeometry(e2).setSourcePoint(new GeomPoint(30, 20));
        // Without fixed ports, e2's source (30, 20), moved with a by (100, 100), gives (130, 120),
        // and e1, set to (20, 0), is pulled to that same point.
        run(false);
        // the last edge's end point, relative to a, is the group's point
        assertEquals(new GeomPoint(130, 120), g.getEdgeGeometry(e1).getSourcePoint());
        assertEquals(new GeomPoint(130, 120), g.getEdgeGeometry(e2).getSourcePoint());
        // e1's target has no port on b, so it ends at b's centre.
        assertEquals(new GeomPoint(220, 10), g.getEdgeGeometry(e1).getTargetPoint());
    }
}
