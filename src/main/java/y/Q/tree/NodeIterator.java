/*
 * Base for node iterators over a GraphTreeModel that begin at the given node's last in-edge.
 * hasNext and next compute at most one pending element through computeNext, and both throw
 * ConcurrentModificationException once the model's mod count differs from the one captured at
 * construction. Subclasses supply firstOf, successorOf and computeNext; remove always throws.
 */
package y.Q.tree;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.lookup.Edge;
import app.lookup.Node;

abstract class NodeIterator implements Iterator {

	private final GraphTreeModel model;

	final Edge start;

	Edge cursor;

	Edge nextCursor;

	Node current;

	boolean hasCurrent;

	private final int expectedModCount;

	private boolean first;

	NodeIterator(GraphTreeModel model, Node node) {
		this.model = model;
		start = node.lastInEdge();
		cursor = start;
		expectedModCount = GraphTreeModel.getModCount(model);
		first = true;
		hasCurrent = false;
	}

	abstract Edge firstOf(Node node);

	abstract Edge successorOf(Edge edge);

	public boolean hasNext() {
		checkModCount();
		return advance();
	}

	public Object next() {
		checkModCount();
		if (advance()) {
			// Resetting first makes the next hasNext or next compute a fresh element, while
			// repeated hasNext calls reuse the pending one.
			first = true;
			return current;
		}
		throw new NoSuchElementException();
	}

	abstract void computeNext();

	public void remove()

	{
		throw new UnsupportedOperationException();
	}

	private boolean advance() {
		if (first) {
			computeNext();
			first = false;
		}
		return hasCurrent;
	}

	private void checkModCount() {
		if (GraphTreeModel.getModCount(model) != expectedModCount) {
			throw new ConcurrentModificationException();
		}
	}
}
