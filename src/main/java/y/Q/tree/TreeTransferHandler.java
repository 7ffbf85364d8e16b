/*
 * Lets tree nodes be dragged only as a move and dropped onto a group, a node with an inner graph,
 * or a graph. The selected TreePaths travel in a TreePathTransferable, and an import moves their
 * Node entries through GraphTreeModel.moveNodes, then refreshes the graph views.
 */
package y.Q.tree;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

import adapter.config.Graph;
import app.lookup.BaseGraph;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.lookup.NodeList;

public class TreeTransferHandler extends TransferHandler {

	private GraphTreeModel tree;

	public TreeTransferHandler(GraphTreeModel tree) {
		this.tree = tree;
	}

	protected Transferable createTransferable(JComponent c) {
		TreePath[] paths = ((JTree) c).getSelectionPaths();
		return new TreePathTransferable(paths);
	}

	public int getSourceActions(JComponent c) {
		return MOVE;
	}

	public boolean importData(JComponent c, Transferable t) {
		if (canImport(c, t.getTransferDataFlavors()))
			try {
				TreePath[] data = (TreePath[]) t.getTransferData(TreePathTransferable.FLAVOR);
				// The drop target is taken from the tree's selection path when the data arrives,
				// not from a drop location.
				TreePath dropPath = ((JTree) c).getSelectionPath();
				if (dropPath != null) {
					NodeList nodes = new NodeList();
					for (int i = 0; i < data.length; ++i) {
						Object d = data[i].getLastPathComponent();
						if (d instanceof Node)
							nodes.add(d);
					}
					Object parent = dropPath.getLastPathComponent();
					if (parent instanceof Node) {
						Node n = (Node) parent;
						// A mapped node is replaced by its mapped node; if that is null, the drop
						// target becomes the node's graph instead.
						if (tree.isMappedNode(n)) {
							Node viewNode = tree.getMappedNode(n);
							if (viewNode == null) {
								parent = n.getGraph();
							} else {
								n = viewNode;
							}
						}
						if (tree.hasInnerGraph(n) || tree.isGroupNode(n)) {
							tree.moveNodes(nodes, n);
						}
					}
					// also reached when the drop node was replaced by its graph above
					if (parent instanceof BaseGraph) {
						tree.moveNodes(nodes, null);
					}
				}
				// Views are refreshed and true is returned whenever the flavor is supported, even
				// if nothing was moved.
				updateGroups();
				return true;
			} catch (UnsupportedFlavorException ex) {
				return false;
			} catch (IOException ex) {
				return false;
			}
		return false;
	}

	/**
	 * Calls updateViews on the root graph and on the inner graph, cast to Graph, of each node that
	 * getNodes lists for the root with the true flag.
	 */
	private void updateGroups() {
		tree.getRootGraph().updateViews();
		for (NodeCursor nc = tree.getNodes(tree.getRootGraph(), true).nodes(); nc.isValid();
				nc.next()) {
			Node n = nc.node();
			Graph g = (Graph) tree.getInnerGraph(n);
			g.updateViews();
		}
	}

	public boolean canImport(JComponent c, DataFlavor[] flavors) {
		for (int i = 0; i < flavors.length; ++i) {
			if (TreePathTransferable.FLAVOR.equals(flavors[i])) {
				return true;
			}
		}
		return false;
	}
}
