package y.Q.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.lookup.Node;

/**
 * The Swing tree model over a graph hierarchy: the root graph is the root, and a node's children
 * are its group's nodes or the top nodes of its inner graph, sorted when a comparator is given.
 * The node cache keeps each parent's children as the listeners last heard of them, so the index
 * of a child that left can still be told.
 */
public class GraphTreeData implements TreeModel {

	final GraphTreeModel model;

	final List listeners = new ArrayList();

	final Map nodeCache = new HashMap();

	private final Comparator comparator;

	/**
	 * A null comparator keeps the children in the order they came.
	 */
	public GraphTreeData(GraphTreeModel model, Comparator comparator) {
		this.model = model;
		this.comparator = comparator;
		model.addModelListener(new TreeModelNotifier(this, null));
	}

	public Object getRoot() {
		return model.getRootGraph();
	}

	public Object getChild(Object parent, int index) {
		return children(parent).get(index);
	}

	public int getChildCount(Object parent) {
		return children(parent).size();
	}

	public int getIndexOfChild(Object parent, Object child) {
		return children(parent).indexOf(child);
	}

	public boolean isLeaf(Object node) {
		return node instanceof Node && model.isConvertible((Node) node) && getChildCount(node) == 0;
	}

	public void valueForPathChanged(TreePath path, Object newValue) {
		// rows are not edited
	}

	public void addTreeModelListener(TreeModelListener l) {
		listeners.add(l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		listeners.remove(l);
	}

	private List children(Object parent) {
		List list = (List) nodeCache.get(parent);
		if (list == null) {
			list = sortedChildren(parent);
			nodeCache.put(parent, list);
		}
		return list;
	}

	private List sortedChildren(Object parent) {
		List list = model.getChildren(parent);
		if (comparator != null) {
			Collections.sort(list, comparator);
		}
		return list;
	}

	private Object parentOf(Node node) {
		Node parent = model.getParent(node);
		return parent == null ? model.getRootGraph() : parent;
	}

	/**
	 * Brings the cached children up to the model, once the listeners heard of every change.
	 */
	void onModelChanged() {
		for (Iterator it = nodeCache.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			e.setValue(sortedChildren(e.getKey()));
		}
	}

	/**
	 * Forgets the children cached for the node, as listeners drop them with the node.
	 */
	void invalidateNode(Node node) {
		nodeCache.remove(node);
	}

	static boolean isSorted(GraphTreeData data) {
		return data.comparator != null;
	}

	static int getIndex(GraphTreeData data, Node node) {
		return data.children(data.parentOf(node)).indexOf(node);
	}

	/**
	 * Puts the node among its parent's cached children, after those that come before it in the
	 * model, and tells its index there.
	 */
	static int getInsertIndex(GraphTreeData data, Node node) {
		Object parent = data.parentOf(node);
		List now = data.sortedChildren(parent);
		List list = (List) data.nodeCache.get(parent);
		if (list == null) {
			return now.indexOf(node);
		}
		int i = list.indexOf(node);
		if (i < 0) {
			int k = now.indexOf(node);
			i = 0;
			while (i < list.size() && now.indexOf(list.get(i)) < k) {
				i++;
			}
			list.add(i, node);
		}
		return i;
	}

	/**
	 * Takes the node from the cached children it was last seen among, and tells its index there.
	 */
	static int getRemoveIndex(GraphTreeData data, Node node) {
		for (Iterator it = data.nodeCache.values().iterator(); it.hasNext();) {
			List list = (List) it.next();
			int i = list.indexOf(node);
			if (i >= 0) {
				list.remove(i);
				return i;
			}
		}
		return data.sortedChildren(data.parentOf(node)).indexOf(node);
	}
}
