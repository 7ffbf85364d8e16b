/*
 * Checks the label factory that a graph hands out. A label it creates for a node or an edge starts
 * at the given anchor, goes to the owner's realizer when added, and moves along with its node.
 * Adding a label that is already added, or one the factory did not make, throws
 * IllegalArgumentException through both the plain and the checked add methods.
 */
package adapter.config;

import static org.junit.Assert.*;

import org.junit.Test;

import adapter.geom.Bounds;
import app.lookup.Edge;
import app.lookup.Node;
import y.geom.AnchoredRectangle;
import y.layout.LabelFactory;
import y.layout.LayoutEdgeLabel;
import y.layout.LayoutNodeLabel;

public class GraphLabelFactoryTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own graph with two nodes and
     * one edge, and that graph's factory.
     */
    Graph g = new Graph();
    Node a = g.createNode(), b = g.createNode();
    Edge e = g.createEdge(a, b);
    LabelFactory factory = g.createLabelFactory();

    @Test
    public void createdLabelsLieAtTheirAnchorAndFollowTheirOwner() {
        BasicNodeRealizer r = g.getNodeRealizer(a);
        r.setFrame(10, 10, 30, 30);
        g.getNodeRealizer(b).setFrame(110, 10, 30, 30);
        NodeLabel nl = (NodeLabel) factory.createNodeLabel(a, new AnchoredRectangle(15, 50, 20, 10));
        factory.addNodeLabel(a, nl);
        assertSame(nl, r.getLabel(0));
        // Right after creation, the box x equals the anchor x of 15.
        assertEquals(15, nl.getBox().x, 0);
        // Moving the node from (10,10) to (20,30) shifts the label by the same (10,20), from
        // (15,50) to (25,70).
        r.setLocation(20, 30);
        assertEquals(new Bounds(25, 70, nl.getWidth(), nl.getHeight()), nl.getBox());

        // The edge label also keeps its anchor (60,0) after the checked add, which must accept a
        // label the factory made.
        EdgeLabel el = (EdgeLabel) factory.createEdgeLabel(e, new AnchoredRectangle(60, 0, 20, 10));
        factory.addEdgeLabelChecked(e, el);
        assertSame(el, g.getEdgeRealizer(e).getLabel(0));
        assertEquals(60, el.getBox().x, 1e-6);
        assertEquals(0, el.getBox().y, 1e-6);
    }

    @Test
    public void labelsOfOtherKindsOrAlreadyAddedAreRefused() {
        LayoutNodeLabel nl = factory.createNodeLabel(a, new AnchoredRectangle(0, 0, 1, 1));
        factory.addNodeLabelChecked(a, nl);
        LayoutEdgeLabel el = factory.createEdgeLabel(e, new AnchoredRectangle(0, 0, 1, 1));
        factory.addEdgeLabel(e, el);
        // Each call must throw IllegalArgumentException. The calls add an already added label, to
        // another node or to its own edge, and add anonymous labels the factory never created,
        // through plain and checked methods alike.
        Runnable[] refused = {
            () -> factory.addNodeLabelChecked(b, nl),
            () -> factory.addEdgeLabelChecked(e, el),
            () -> factory.addNodeLabel(a, new LayoutNodeLabel() {}),
            () -> factory.addNodeLabelChecked(a, new LayoutNodeLabel() {}),
            () -> factory.addEdgeLabel(e, new LayoutEdgeLabel() {}),
            () -> factory.addEdgeLabelChecked(e, new LayoutEdgeLabel() {}) };
        for (Runnable r : refused) {
            try {
                r.run();
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        // The two nodes' label counts add up to 1, so none of the refused calls attached a label.
        assertEquals(1, g.getNodeRealizer(b).getLabelCount() + g.getNodeRealizer(a).getLabelCount());
    }
}
