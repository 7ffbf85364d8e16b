/*
 * Checks GraphTreeComponent, a tree view over a graph's tree model. Its selection mirrors the
 * graph's selection, is held back during a graph edit batch and is kept when nodes move into a
 * folder. Rows moved through its TransferHandler land inside a selected group or at the top, and
 * its expanded-row icon is painted. Tree paths start at the graph itself as the root.
 */
package y.Q.tree;

import static org.junit.Assert.*;

import java.awt.datatransfer.Clipboard;
import java.awt.image.BufferedImage;
import java.util.Set;

import javax.swing.TransferHandler;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

import org.junit.Test;

import adapter.config.Graph;
import app.lookup.Node;
import app.lookup.NodeList;

public class GraphTreeComponentTest {

    private static TreePath path(Object... nodes) {
        return new TreePath(nodes);
    }

    @Test
    public void treeSelectionFollowsGraphSelection() {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode();
        GraphTreeComponent tree = new GraphTreeComponent(new GraphTreeData(g.getTreeModel(), null));
        g.setSelected(a, true);
        assertTrue(tree.isPathSelected(path(g, a)));

        g.beginEdit();
        g.setSelected(a, false);
        g.setSelected(b, true);
        // While the edit is open the tree still shows the old selection; endEdit applies both
        // changes.
        assertTrue(tree.isPathSelected(path(g, a)));
        assertFalse(tree.isPathSelected(path(g, b)));
        g.endEdit();
        assertFalse(tree.isPathSelected(path(g, a)));
        assertTrue(tree.isPathSelected(path(g, b)));

        Node f = g.createNode();
        g.getTreeModel().createInnerGraph(f);
        g.setSelected(a, true);
        NodeList moved = new NodeList();
        moved.add(a);
        g.getTreeModel().moveNodes(moved, f);
        // After a moves into f's inner graph, its selection follows it to the path through f.
        assertTrue(tree.isPathSelected(path(g, f, a)));
        g.beginEdit();
        g.createNode();
        g.createNode();
        g.endEdit();
        // A batch that only adds nodes keeps both selected paths.
        assertEquals(Set.of(path(g, f, a), path(g, b)), Set.of(tree.getSelectionPaths()));
    }

    @Test
    public void droppedRowsMoveIntoGroupOrToTheTop() {
        Graph g = new Graph();
        GraphTreeModel m = g.getTreeModel();
        Node group = g.createNode(), a = g.createNode(), b = g.createNode();
        m.convert(group);
        GraphTreeComponent tree = new GraphTreeComponent(new GraphTreeData(m, null));
        TransferHandler handler = tree.getTransferHandler();
        Clipboard clipboard = new Clipboard("rows");

        tree.setSelectionPaths(new TreePath[] { path(g, a), path(g, b) });
        // Exporting with MOVE and then importing onto the selected group reparents a and b under
        // it.
        handler.exportToClipboard(tree, clipboard, TransferHandler.MOVE);
        tree.setSelectionPath(path(g, group));
        assertTrue(handler.importData(tree, clipboard.getContents(null)));
        assertEquals(group, m.getParent(a));
        assertEquals(group, m.getParent(b));
        tree.expandPath(path(g, group));
        // The graph root takes row 0, so the rows run g, group, a, b.
        assertEquals(path(g, group, b), tree.getPathForRow(3));

        tree.setSelectionPath(path(g, group, a));
        handler.exportToClipboard(tree, clipboard, TransferHandler.MOVE);
        tree.setSelectionPath(path(g));
        // Importing onto the root path takes a out of the group and places it after group as the
        // root's second child.
        handler.importData(tree, clipboard.getContents(null));
        assertNull(m.getParent(a));
        assertEquals(a, tree.getModel().getChild(g, 1));
    }

    @Test
    public void expandedRowsShowTheCollapseIcon() {
        GraphTreeComponent tree = new GraphTreeComponent(new GraphTreeData(new Graph().getTreeModel(), null));
        tree.updateUI();
        CollapseIcon icon = (CollapseIcon) ((BasicTreeUI) tree.getUI()).getExpandedIcon();
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        icon.paintIcon(tree, img.getGraphics(), 0, 0);
        // A fresh TYPE_INT_RGB image starts black, so the white at (8, 4) was painted by the icon
        // while the center at (8, 8) stays black.
        assertEquals(0x000000, img.getRGB(8, 8) & 0xffffff);
        assertEquals(0xffffff, img.getRGB(8, 4) & 0xffffff);
    }
}
