/*
 * Checks GraphTreeData, the Swing tree model built over a GraphTreeModel. It covers the events the
 * model sends as the graph changes, its ordering under a comparator, and how changes inside an
 * edit batch collapse into a single structure event. Recorder turns each event into a short
 * string, so whole event sequences can be compared.
 */
package y.Q.tree;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

import adapter.config.Graph;
import app.lookup.BaseGraph;
import app.lookup.Node;

public class GraphTreeDataTest {

    /** Records each event as kind, path length and child index. */
    static class Recorder implements TreeModelListener {
        final List events = new ArrayList();

        private void add(String kind, TreeModelEvent e) {
            int[] i = e.getChildIndices();
            // For example, "inserted 2 2" is an insert under a two-element path at child index 2;
            // the index is dropped when the event has none.
            events.add(kind + " " + e.getPath().length + (i == null || i.length == 0 ? "" : " " + i[0]));
        }

        public void treeNodesInserted(TreeModelEvent e) {
            add("inserted", e);
        }

        public void treeNodesRemoved(TreeModelEvent e) {
            add("removed", e);
        }

        public void treeNodesChanged(TreeModelEvent e) {
            add("changed", e);
        }

        public void treeStructureChanged(TreeModelEvent e) {
            add("structure", e);
        }
    }

    static Node node(Graph g, String text) {
        Node n = g.createNode();
        g.getNodeRealizer(n).getLabel().setText(text);
        return n;
    }

    @Test
    public void treeFollowsTheGraph() {
        Graph g = new Graph();
        GraphTreeModel m = g.getTreeModel();
        Node group = g.createNode(), a = g.createNode(), b = g.createNode();
        m.convert(group);
        m.setParent(a, group);
        m.setParent(b, group);
        JTree tree = new JTree(new GraphTreeData(m, null));
        tree.expandRow(1);
        // Expanding row 1, the group, shows g, group, a and b.
        assertEquals(4, tree.getRowCount());
        assertEquals(new TreePath(new Object[] { g, group, b }), tree.getPathForRow(3));

        Recorder r = new Recorder();
        tree.getModel().addTreeModelListener(r);
        Node c = g.createNode();
        m.nodeChanged(a);
        m.setParent(c, group);
        g.removeNode(b);
        // c joins the root after group at index 1, a changes at index 0 under group, c leaves the
        // root and enters group at index 2, then b leaves group at index 1.
        assertEquals(Arrays.asList("inserted 1 1", "changed 2 0", "removed 1 1", "inserted 2 2", "removed 2 1"),
                r.events);
        assertEquals(new TreePath(new Object[] { g, group, c }), tree.getPathForRow(3));

        r.events.clear();
        g.beginEdit();
        g.createNode();
        g.removeNode(a);
        g.endEdit();
        // Adding and removing inside one batch yields a single structure event on the root.
        assertEquals(Arrays.asList("structure 1"), r.events);
    }

    @Test
    public void sortedIndicesFollowWhatListenersSaw() {
        Graph g = new Graph();
        node(g, "b");
        Node d = node(g, "d");
        // Orders siblings by their label text, read through each node's own graph.
        GraphTreeData data = new GraphTreeData(g.getTreeModel(), new Comparator() {
            public int compare(Object o1, Object o2) {
                return ((Graph) ((Node) o1).getGraph()).getNodeRealizer((Node) o1).getLabel().getText()
                        .compareTo(((Graph) ((Node) o2).getGraph()).getNodeRealizer((Node) o2).getLabel().getText());
            }
        });
        assertEquals(2, data.getChildCount(g));
        Recorder r = new Recorder();
        data.addTreeModelListener(r);
        Node c = node(g, "");
        g.getNodeRealizer(c).getLabel().setText("c");
        g.getTreeModel().nodeChanged(c);
        g.removeNode(d);
        // c first has an empty label and sorts before b at index 0; renamed to c, it is removed
        // there and reinserted at 1 between b and d, and removing d then reports index 2.
        assertEquals(Arrays.asList("inserted 1 0", "removed 1 0", "inserted 1 1", "removed 1 2"), r.events);
        assertEquals(c, data.getChild(g, 1));
    }

    @Test
    public void batchCollapsesToCommonAncestorOrWholeTree() {
        Graph g = new Graph();
        GraphTreeModel m = g.getTreeModel();
        Node folder = g.createNode();
        BaseGraph inner = m.createInnerGraph(folder);
        Node group = inner.createNode(), c1 = inner.createNode(), c2 = inner.createNode();
        m.convert(group);
        m.setParent(c1, group);
        m.setParent(c2, group);
        Recorder r = new Recorder();
        new GraphTreeData(m, null).addTreeModelListener(r);

        inner.beginEdit();
        m.nodeChanged(c1);
        // A single change in a batch is sent as a plain change event.
        inner.endEdit();
        inner.beginEdit();
        m.nodeChanged(c1);
        m.nodeChanged(c2);
        // Two changes in one inner batch become one structure event on a path of length 2.
        inner.endEdit();
        g.beginEdit();
        for (int i = 0; i < 501; i++) {
            m.nodeChanged(c1);
        }
        // 501 changes in the outer graph's batch become one structure event on the root.
        g.endEdit();
        assertEquals(Arrays.asList("changed 3 0", "structure 2", "structure 1"), r.events);
    }
}
