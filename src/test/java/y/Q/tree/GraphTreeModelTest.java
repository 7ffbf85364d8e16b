/*
 * Checks GraphTreeModel's traversal and its folder handling. Descendants of a group come in
 * post-order and skip a folder's inner graph, and the iterator fails once the graph changes.
 * Moving nodes into a folder replaces their edges with inter-edges on the folder, and converting
 * the folder to a group restores those edges.
 */
package y.Q.tree;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

import adapter.config.EdgeRealizer;
import adapter.config.Graph;
import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.Node;
import app.lookup.NodeList;

public class GraphTreeModelTest {

    @Test
    public void descendantsComeBeforeTheirParentAndSkipInnerGraphs() {
        Graph g = new Graph();
        GraphTreeModel m = g.getTreeModel();
        Node top = g.createNode(), a = g.createNode(), b = g.createNode(), c = g.createNode(), f = g.createNode();
        m.convert(top);
        m.convert(b);
        m.setParent(a, top);
        m.setParent(b, top);
        m.setParent(c, b);
        m.setParent(f, top);
        m.createInnerGraph(f).createNode();
        List seen = new ArrayList();
        for (Iterator it = m.getDescendants(top); it.hasNext();) {
            seen.add(it.next());
        }
        // c, inside group b, comes before b, and the node in f's inner graph isn't listed.
        assertEquals(List.of(a, c, b, f), seen);

        Iterator it = m.getDescendants(top);
        it.next();
        g.createNode();
        try {
            // Adding a node after iteration has begun makes the next hasNext call throw.
            it.hasNext();
            fail();
        } catch (ConcurrentModificationException expected) {
        }
    }

    @Test
    public void nodesMovedIntoAFolderKeepTheirEdgesAsInterEdges() {
        Graph g = new Graph();
        GraphTreeModel m = g.getTreeModel();
        Node x = g.createNode(), y = g.createNode(), f = g.createNode();
        EdgeRealizer realizer = g.getEdgeRealizer(g.createEdge(x, y));
        BaseGraph inner = m.createInnerGraph(f);
        NodeList nodes = new NodeList();
        nodes.add(x);
        m.moveNodes(nodes, f);
        assertSame(inner, x.getGraph());
        assertEquals(f, m.getParent(x));
        Edge inter = g.firstEdge();
        assertTrue(m.isInterEdge(inter));
        // In the outer graph the edge now starts at folder f, but it still reports x and y as its
        // real ends.
        assertEquals(f, inter.source());
        assertEquals(x, m.getRealSource(inter));
        assertEquals(y, m.getRealTarget(inter));

        m.convertFolder(f);
        assertSame(g, x.getGraph());
        assertEquals(f, m.getParent(x));
        assertTrue(m.isGroupNode(f));
        Edge back = g.firstEdge();
        assertFalse(m.isInterEdge(back));
        assertEquals(x, back.source());
        assertEquals(y, back.target());
        // Converting f to a group brings x back to the outer graph under f and turns the
        // inter-edge back into an edge from x to y with the same realizer object.
        assertSame(realizer, g.getEdgeRealizer(back));
    }
}
