/*
 * The tracker takes events from three sources: node selection events, graph events and tree model
 * events. Nested PRE_EVENT and POST_EVENT pairs are counted in depth, so only the outermost
 * POST_EVENT flushes the queued paths, added ones before removed ones.
 */
package y.Q.tree;

import java.util.Collection;
import java.util.HashSet;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import adapter.config.Graph;
import y.Q.tree.SelectionListener;
import y.Q.tree.SelectionEvent;
import app.lookup.GraphEvent;
import app.lookup.GraphListener;
import app.lookup.Node;

/**
 * Mirrors node selection in graphs into tree selection paths. Inside PRE_EVENT/POST_EVENT
 * brackets, changes are collected and applied once. Rows the tree inserts or rebuilds are selected
 * again where their graph reports their node selected.
 */
class SelectionTracker implements SelectionListener, GraphListener, TreeModelListener {

	/**
	 * Number of open PRE_EVENT brackets; paths are queued rather than applied only while it is
	 * positive.
	 */
	int depth;

	/**
	 * addedPaths and removedPaths stay disjoint: queuing a path in one drops it from the other, so
	 * the last state reported for a node within a bracket wins.
	 */
	Collection addedPaths;

	Collection removedPaths;

	private final GraphTreeComponent component;

	private SelectionTracker(GraphTreeComponent component) {
		this.component = component;
		depth = 0;
		addedPaths = new HashSet();
		removedPaths = new HashSet();
	}

	public void onGraph2DSelectionEvent(SelectionEvent e) {
		if (e.getSubject() instanceof Node) {
			Node node = (Node) e.getSubject();
			// The tree path is the model's path to the node's container with the node appended.
			TreePath path = new TreePath(component.model.getPath(node)).pathByAddingChild(node);
			if (e.getGraph().isSelected(node)) {
				if (depth > 0) {
					addedPaths.add(path);
					removedPaths.remove(path);
				} else {
					component.addSelectionPath(path);
				}
			} else {
				if (depth > 0) {
					removedPaths.add(path);
					addedPaths.remove(path);
				} else {
					component.removeSelectionPath(path);
				}
			}
		}
	}

	public void onGraphEvent(GraphEvent e) {
		if (e.getType() == GraphEvent.PRE_EVENT) {
			++depth;
		}
		if (e.getType() == GraphEvent.POST_EVENT) {
			--depth;
			// Example: PRE, PRE, POST, POST leaves depth at 1 after the first POST, so nothing is
			// flushed until the second.
			if (depth == 0) {
				// preparePaths runs on each set before it is checked for emptiness and turned into
				// an array.
				component.preparePaths(addedPaths);
				if (!addedPaths.isEmpty()) {
					component.addSelectionPaths(
							(TreePath[]) addedPaths.toArray(new TreePath[addedPaths.size()]));
					addedPaths.clear();
				}
				component.preparePaths(removedPaths);
				if (removedPaths.isEmpty()) {
					return;
				}
				component.removeSelectionPaths(
						(TreePath[]) removedPaths.toArray(new TreePath[removedPaths.size()]));
				removedPaths.clear();
			}
		}
		// NODE_REINSERTION rereads the node's selection state; the node's graph must be a Graph.
		if (e.getType() == GraphEvent.NODE_REINSERTION) {
			Node node = (Node) e.getData();
			Graph graph = (Graph) node.getGraph();
			TreePath path = new TreePath(component.model.getPath(node)).pathByAddingChild(node);
			if (graph.isSelected(node)) {
				if (depth > 0) {
					addedPaths.add(path);
					removedPaths.remove(path);
				} else {
					component.addSelectionPath(path);
				}
			} else {
				if (depth > 0) {
					removedPaths.add(path);
					addedPaths.remove(path);
				} else {
					component.removeSelectionPath(path);
				}
			}
		}
	}

	/**
	 * Each inserted child and everything below it is reselected where its graph marks it selected.
	 */
	public void treeNodesInserted(TreeModelEvent e) {
		Object[] children = e.getChildren();
		for (int i = 0; i < children.length; i++) {
			reselect(e.getTreePath().pathByAddingChild(children[i]));
		}
	}

	public void treeStructureChanged(TreeModelEvent e) {
		reselect(e.getTreePath());
	}

	public void treeNodesChanged(TreeModelEvent e) {
	}

	public void treeNodesRemoved(TreeModelEvent e) {
	}

	/**
	 * Walks depth first through the component's tree model from path, adding the selection path of
	 * each Node whose graph reports it selected; every Node met is cast to belong to a Graph.
	 */
	private void reselect(TreePath path) {
		Object o = path.getLastPathComponent();
		if (o instanceof Node && ((Graph) ((Node) o).getGraph()).isSelected((Node) o)) {
			component.addSelectionPath(path);
		}
		for (int i = 0; i < component.getModel().getChildCount(o); i++) {
			reselect(path.pathByAddingChild(component.getModel().getChild(o, i)));
		}
	}

	SelectionTracker(GraphTreeComponent component, Marker marker) {
		this(component);
	}
}
