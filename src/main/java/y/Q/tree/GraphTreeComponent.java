package y.Q.tree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreePath;

import adapter.config.BasicNodeRealizer;
import adapter.config.Graph;
import app.lookup.Node;

/**
 * A tree showing a graph hierarchy. Its selection follows the selection of the graphs, its rows
 * can be dragged onto group nodes, folders and the root graph, and expanded rows show a collapse
 * icon.
 */
public class GraphTreeComponent extends JTree {

	GraphTreeModel model;

	private final SelectionTracker selectionTracker;

	public GraphTreeComponent(GraphTreeData data) {
		super(data);
		model = data.model;
		selectionTracker = new SelectionTracker(this, null);
		data.addTreeModelListener(selectionTracker);
		model.addStyleApplier(new SelectionStyleUpdater(this));
		setTransferHandler(new TreeTransferHandler(model));
		setDragEnabled(true);
	}

	public void updateUI() {
		super.updateUI();
		if (getUI() instanceof BasicTreeUI) {
			((BasicTreeUI) getUI()).setExpandedIcon(new CollapseIcon());
		}
	}

	/**
	 * A node shows the text of its first label, the root graph the word Graph.
	 */
	public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row,
			boolean hasFocus) {
		if (value instanceof Node && ((Node) value).getGraph() instanceof Graph) {
			BasicNodeRealizer r = ((Graph) ((Node) value).getGraph()).getNodeRealizer((Node) value);
			return r.getLabelCount() > 0 ? r.getLabel().getText() : "";
		}
		if (value instanceof Graph) {
			return "Graph";
		}
		return super.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
	}

	static SelectionTracker getSelectionTracker(GraphTreeComponent component) {
		return component.selectionTracker;
	}

	/**
	 * Points each path at its node's place now; nodes no longer in a graph are dropped.
	 */
	void preparePaths(Collection paths) {
		ArrayList nodes = new ArrayList();
		for (Iterator it = paths.iterator(); it.hasNext();) {
			nodes.add(((TreePath) it.next()).getLastPathComponent());
		}
		paths.clear();
		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.get(i);
			if (node.getGraph() != null) {
				paths.add(new TreePath(model.getPath(node)).pathByAddingChild(node));
			}
		}
	}
}
