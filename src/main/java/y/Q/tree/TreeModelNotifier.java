/*
 * Turns model events into Swing TreeModelEvents for the listeners held in GraphTreeData. Types 10
 * and 11 open and close a nested batch; inside a batch each event is queued as a PendingEvent, and
 * closing the outermost batch either fires the queued event as is or collapses several into one
 * structure change. Outside a batch each event is fired at once.
 */
package y.Q.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.lookup.BaseGraph;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.lookup.NodeList;

class TreeModelNotifier implements ModelListener {

	/**
	 * Events queued while depth is positive; cleared when the outermost batch closes.
	 */
	private List pendingEvents;

	private int depth;

	private final GraphTreeData data;

	private TreeModelNotifier(GraphTreeData data) {
		this.data = data;
		pendingEvents = new ArrayList();
	}

	public void handle(ModelEvent event) {
		switch (event.getType()) {
			// A single inserted node, reported under its parent path at the index getInsertIndex
			// gives.
			case 0:
				Node n = (Node) event.getData();
				Object[] path = data.model.getPath(n);
				int[] indices = new int[1];
				Object[] children = new Object[1];
				indices[0] = GraphTreeData.getInsertIndex(data, n);
				children[0] = n;
				TreeModelEvent e = new TreeModelEvent(this, path, indices, children);
				if (depth == 0) {
					fireInserted(e);
				} else {
					pendingEvents.add(new PendingEvent(e, (byte) 1));
				}
				break;
			case 1:
				n = (Node) event.getData();
				path = data.model.getPath(n);
				indices = new int[1];
				children = new Object[1];
				children[0] = n;
				// The remove index is read before the node is dropped from nodeCache.
				indices[0] = GraphTreeData.getRemoveIndex(data, n);
				data.nodeCache.remove(n);
				e = new TreeModelEvent(this, path, indices, children);
				if (depth == 0) {
					fireRemoved(e);
				} else {
					pendingEvents.add(new PendingEvent(e, (byte) 0));
				}
				break;
			// Type 4 is ignored unless the data is sorted, in which case it falls through and is
			// handled exactly as type 2.
			case 4:
				if (!GraphTreeData.isSorted(data)) {
					break;
				}
			case 2:
				n = (Node) event.getData();
				path = data.model.getPath(n);
				indices = new int[1];
				children = new Object[1];
				if (GraphTreeData.isSorted(data)) {
					// a changed node may move, so it is removed and inserted again
					data.invalidateNode(n);
					indices[0] = GraphTreeData.getRemoveIndex(data, n);
					children[0] = n;
					e = new TreeModelEvent(this, path, indices, children);
					if (depth == 0) {
						fireRemoved(e);
					} else {
						pendingEvents.add(new PendingEvent(e, (byte) 0));
					}
					indices = new int[1];
					children = new Object[1];
					indices[0] = GraphTreeData.getInsertIndex(data, n);
					children[0] = n;
					e = new TreeModelEvent(this, path, indices, children);
					if (depth == 0) {
						fireInserted(e);
						data.onModelChanged();
					} else {
						pendingEvents.add(new PendingEvent(e, (byte) 1));
					}
				} else {
					// Without sorting, only a change event at the node's current index is
					// reported.
					indices[0] = GraphTreeData.getIndex(data, n);
					children[0] = n;
					e = new TreeModelEvent(this, path, indices, children);
					if (depth == 0) {
						fireChanged(e);
					} else {
						pendingEvents.add(new PendingEvent(e, (byte) 2));
					}
				}
				break;
			case 3:
			case 8:
				// Removal events use the path to event.getParent(); the insertion loop below
				// reports every node under the path of the list's first node, and a node with an
				// inner graph also gets its whole subtree reported as inserted.
				NodeList nodes = (NodeList) event.getData();
				path = data.model.getPath(event.getParent(), true);
				NodeCursor nc;
				for (nc = nodes.nodes(); nc.isValid(); nc.next()) {
					n = nc.node();
					data.invalidateNode(n);
					indices = new int[1];
					children = new Object[1];
					indices[0] = GraphTreeData.getRemoveIndex(data, n);
					children[0] = n;
					e = new TreeModelEvent(this, path, indices, children);
					if (depth == 0) {
						fireRemoved(e);
					} else {
						pendingEvents.add(new PendingEvent(e, (byte) 0));
					}
				}
				path = data.model.getPath(nodes.firstNode());
				for (nc = nodes.nodes(); nc.isValid(); nc.next()) {
					n = nc.node();
					indices = new int[1];
					children = new Object[1];
					indices[0] = GraphTreeData.getInsertIndex(data, n);
					children[0] = n;
					e = new TreeModelEvent(this, path, indices, children);
					if (depth == 0) {
						fireInserted(e);
						data.onModelChanged();
					} else {
						pendingEvents.add(new PendingEvent(e, (byte) 1));
					}
					if (data.model.hasInnerGraph(n)) {
						fireSubtree(n);
					}
				}
				break;
			case 10:
				depth++;
				break;
			case 11:
				--depth;
				if (depth == 0) {
					// One queued event, or none, is fired as is by the else branch; two or more
					// collapse into one structure change.
					if (pendingEvents.size() > 1) {
						if (pendingEvents.size() > 500) {
							// too many pending events: report the whole tree as changed
							e = new TreeModelEvent(this, new Object[] { data.getRoot() });
							fireStructureChanged(e);
						} else {
							// report the smallest graph that contains all changed nodes
							BaseGraph root = null;
							// Example: three queued events whose parent paths end in nodes of
							// graphs G1, G2 and G1 leave root as getCommonAncestor(G1, G2); a path
							// ending in anything but a Node sets the root graph and stops the
							// scan.
							int size = pendingEvents.size();
							for (int i = 0; i < size; ++i) {
								PendingEvent pe = (PendingEvent) pendingEvents.get(i);
								TreePath p = pe.event.getTreePath();
								Object o = p.getLastPathComponent();
								if (o instanceof Node) {
									BaseGraph parent = ((Node) o).getGraph();
									if (root == null) {
										root = parent;
									} else if (parent != null) {
										root = data.model.getCommonAncestor(root, parent);
									}
								} else {
									root = data.model.getRootGraph();
									break;
								}
							}
							// root is still null only when every queued path ends in a Node
							// without a graph; the whole tree is then reported as changed.
							if (root != null) {
								Object[] pathToRoot = data.model.getPath(root);
								TreePath treePath = new TreePath(pathToRoot);
								e = new TreeModelEvent(this, treePath);
								fireStructureChanged(e);
							} else {
								e = new TreeModelEvent(this, new Object[] { data.getRoot() });
								fireStructureChanged(e);
							}
						}
					} else {
						for (int i = 0, s = pendingEvents.size(); i < s; ++i) {
							((PendingEvent) pendingEvents.get(i)).fire(data.listeners);
						}
					}
					// On each outermost close the queue is cleared and onModelChanged is called,
					// even when nothing was queued.
					pendingEvents.clear();
					data.onModelChanged();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Reports, depth first, every node of n's inner graph and of inner graphs nested below as
	 * inserted, each under its graph's path at its getIndex position.
	 */
	private void fireSubtree(Node n) {
		BaseGraph parent = data.model.getInnerGraph(n);
		Object[] pathToRoot = data.model.getPath(parent);
		int[] indices = new int[1];
		Object[] children = new Object[1];
		for (NodeCursor nc = parent.nodes(); nc.isValid(); nc.next()) {
			Node child = nc.node();
			indices[0] = GraphTreeData.getIndex(data, child);
			children[0] = child;
			TreeModelEvent e = new TreeModelEvent(this, pathToRoot, indices, children);
			if (depth == 0) {
				fireInserted(e);
			} else {
				pendingEvents.add(new PendingEvent(e, (byte) 1));
			}
			if (data.model.hasInnerGraph(child)) {
				fireSubtree(child);
			}
		}
	}

	/**
	 * Listeners are copied into an array first, so a listener added or removed during dispatch
	 * does not disturb this loop; the other fire methods follow the same pattern.
	 */
	private void fireInserted(TreeModelEvent e) {
		if (data.listeners != null && !data.listeners.isEmpty()) {
			TreeModelListener[] modelListeners = new TreeModelListener[data.listeners.size()];
			data.listeners.toArray(modelListeners);
			for (int i = 0; i < modelListeners.length; ++i) {
				modelListeners[i].treeNodesInserted(e);
			}
		}
	}

	private void fireChanged(TreeModelEvent e) {
		if (data.listeners != null && !data.listeners.isEmpty()) {
			TreeModelListener[] modelListeners = new TreeModelListener[data.listeners.size()];
			data.listeners.toArray(modelListeners);
			for (int i = 0; i < modelListeners.length; ++i) {
				modelListeners[i].treeNodesChanged(e);
			}
		}
	}

	private void fireStructureChanged(TreeModelEvent e) {
		if (data.listeners != null && !data.listeners.isEmpty()) {
			TreeModelListener[] modelListeners = new TreeModelListener[data.listeners.size()];
			data.listeners.toArray(modelListeners);
			for (int i = 0; i < modelListeners.length; ++i) {
				modelListeners[i].treeStructureChanged(e);
			}
		}
	}

	private void fireRemoved(TreeModelEvent e) {
		if (data.listeners != null && !data.listeners.isEmpty()) {
			TreeModelListener[] modelListeners = new TreeModelListener[data.listeners.size()];
			data.listeners.toArray(modelListeners);
			for (int i = 0; i < modelListeners.length; ++i) {
				modelListeners[i].treeNodesRemoved(e);
			}
		}
	}

	TreeModelNotifier(GraphTreeData data, ModelFactory factory) {
		this(data);
	}
}
