/*
 * Exercises BaseGraph's per-node linked edge lists, its removal and reinsertion of nodes and
 * edges, its node cursors and the order of the events it fires. Each test builds a small graph and
 * follows the first, last and next links to see where an edge lands.
 */
package app.lookup;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class BaseGraphTest {

    @Test
    public void reinsertedEdgeGoesToTheEndOfItsNodesLists() {
        BaseGraph g = new BaseGraph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge(a, b), ac = g.createEdge(a, c), cb = g.createEdge(c, b);
        g.removeEdge(ab);
        assertSame(ac, a.firstOutEdge());
        assertNull(ac.nextOutEdge());
        assertSame(cb, b.lastInEdge());
        // Reinsertion appends: ab goes after ac in a's out list and after cb in b's in list, not
        // back to the front place it held before removal.
        g.reInsertEdge(ab);
        assertSame(ab, ac.nextOutEdge());
        assertSame(ab, b.lastInEdge());
        assertSame(cb, b.firstInEdge());
        assertEquals(2, a.outDegree());
        assertEquals(3, g.edgeCount());
    }

    @Test
    public void removedNodeTakesItsEdgesAndChangedEdgeMoves() {
        BaseGraph g = new BaseGraph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge(a, b);
        Edge loop = g.createEdge(c, c);
        // The null target keeps b; only the source moves from a to c, and ab is appended after the
        // loop in c's out list.
        g.changeEdge(ab, c, null);
        assertEquals(0, a.outDegree());
        assertSame(ab, loop.nextOutEdge());
        int n = 0;
        for (EdgeCursor ec = c.edges(); ec.ok(); ec.next()) {
            n++;
        }
        // The loop on c is counted once, so c's edges are the loop and ab.
        assertEquals(2, n);
        g.removeNode(c);
        assertEquals(0, g.edgeCount());
        assertNull(b.firstInEdge());
        assertFalse(g.contains(ab));
        // Removing c took all its edges, ab included, so reinserting ab on its own is refused.
        try {
            g.reInsertEdge(ab);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void cursorWalksASnapshotAndCanBeReset() {
        BaseGraph g = new BaseGraph();
        Node a = g.createNode(), b = g.createNode();
        NodeCursor nc = g.nodes();
        // The cursor walks the nodes as they were when it was made, so it still yields a after a
        // is removed, and reset starts it over at a.
        g.removeNode(a);
        assertSame(a, nc.node());
        nc.next();
        assertSame(b, nc.node());
        nc.next();
        assertFalse(nc.ok());
        nc.reset();
        assertTrue(nc.isValid());
        assertSame(a, nc.node());
    }

    @Test
    public void eventsCarryTheirTypesInOrder() {
        BaseGraph g = new BaseGraph();
        final ArrayList events = new ArrayList();
        g.addGraphListener(new GraphListener() {
            public void onGraphEvent(GraphEvent e) {
                events.add(e.getType() + ":" + (e.getData() instanceof Node ? "n" : e.getData() instanceof Edge ? "e" : "g"));
            }
        });
        g.beginEdit();
        Node a = g.createNode();
        Edge loop = g.createEdge(a, a);
        g.changeEdge(loop, a, a);
        g.removeNode(a);
        g.reInsertNode(a);
        g.reInsertEdge(loop);
        g.endEdit();
        // Each entry is a type number and whether the data is a node, an edge or the graph; with
        // the loop on a, removing a reports its edge before the node.
        assertEquals("[12:g, 0:n, 1:e, 8:e, 9:e, 4:e, 5:e, 2:n, 3:n, 6:n, 7:e, 13:g]", events.toString());
    }
}
