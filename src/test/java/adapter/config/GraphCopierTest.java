/*
 * Checks that copying a chosen set of nodes into another graph also copies the groups and folders
 * that contain them, copies only the edges between copied nodes, and rebuilds the nesting in the
 * target graph. Labels are copied along with the nodes. Nodes and edges can be looked up from
 * source to copy and back. A second copier is set to leave out the chosen nodes themselves, so it
 * copies only their ancestors.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import app.lookup.Edge;
import app.lookup.Node;
import app.lookup.NodeList;
import y.Q.tree.GraphTreeModel;

public class GraphCopierTest {

    @Test
    public void copiesNodesWithAncestorsAndRebuildsHierarchyInTarget() {
        Graph g = new Graph();
        GraphTreeModel m = g.getTreeModel();
        // Five nodes: group is converted into a group node that holds a, folder gets an inner
        // graph that holds c, and x stays at the top level.
        Node group = g.createNode(), a = g.createNode(), folder = g.createNode(), c = g.createNode(), x = g.createNode();
        g.getNodeRealizer(group).getLabel().setText("G");
        g.getNodeRealizer(folder).getLabel().setText("F");
        g.createEdge(a, c);
        g.createEdge(a, x);
        m.convert(group);
        m.moveNodes(new NodeList(Arrays.asList(a)), group);
        m.createInnerGraph(folder);
        m.moveNodes(new NodeList(Arrays.asList(c)), folder);
        // Once c is inside the folder, its edge from a ends at folder in the outer graph, so
        // whichever of a's two out-edges targets folder is the inter-edge.
        Edge inter = a.firstOutEdge().target() == folder ? a.firstOutEdge() : a.firstOutEdge().nextOutEdge();
        assertTrue(m.isInterEdge(inter));

        Graph t = new Graph();
        GraphCopier copier = new GraphCopier(g, t.createMapper());
        copier.copy(Arrays.asList(a, c));

        // Four nodes are copied: a, c and their ancestors group and folder. x was not chosen, so
        // of a's two edges only the one to c is copied.
        assertEquals(4, t.nodeCount());
        assertEquals(1, t.edgeCount());
        Node a2 = copier.mapNodeForward(a), c2 = copier.mapNodeForward(c);
        Node group2 = copier.mapNodeForward(group), folder2 = copier.mapNodeForward(folder);
        assertNull(copier.mapNodeForward(x));
        assertSame(c, copier.mapNodeBack(c2));
        GraphTreeModel tm = t.getTreeModel();
        assertSame(group2, tm.getParent(a2));
        assertSame(folder2, tm.getParent(c2));
        assertTrue(tm.isGroupNode(group2));
        assertTrue(tm.isGroupNode(folder2));
        assertEquals("F", t.getNodeRealizer(folder2).getLabel().getText());
        assertEquals("G", t.getNodeRealizer(group2).getLabel().getText());
        // the inter-edge runs between the copies of its real ends
        Edge e2 = copier.mapEdgeForward(inter);
        assertSame(a2, e2.source());
        assertSame(c2, e2.target());
        assertSame(inter, copier.mapEdgeBack(e2));

        GraphCopier ancestorsOnly = new GraphCopier(g, new Graph().createMapper());
        // With the chosen nodes left out, only group and folder are created, so a has no copy
        // while folder has one.
        ancestorsOnly.setIncludeSelection(false);
        ancestorsOnly.copy(Arrays.asList(a, c));
        assertEquals(2, ancestorsOnly.getTargetGraph().nodeCount());
        assertNull(ancestorsOnly.mapNodeForward(a));
        assertNotNull(ancestorsOnly.mapNodeForward(folder));
    }
}
