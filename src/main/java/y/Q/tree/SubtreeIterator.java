/*
 * Iterates the subtree under a node in post-order, yielding for each tree node the node the
 * model's node map gives it; the walk does not descend into nodes whose mapped node has an inner
 * graph. For root R with children A (children A1, A2) and B, the order is A1, A2, A, B, and R
 * itself is never yielded.
 */
package y.Q.tree;

import app.lookup.Edge;
import app.lookup.Node;

final class SubtreeIterator extends NodeIterator {

	private final GraphTreeModel model;

	SubtreeIterator(GraphTreeModel model, Node node) {
		super(model, node);
		this.model = model;
		nextCursor = firstOf(node);
	}

	Edge firstOf(Node node) {
		Edge edge = null;
		Node n = (Node) (GraphTreeModel.getNodeMap(model).get(node));
		if (node.outDegree() > 0) {
			edge = node.firstOutEdge();
			n = edge.target();
			Node viewNode = (Node) (GraphTreeModel.getNodeMap(model).get(n));
			// descend until a leaf or a node with an inner graph is reached
			while (n.outDegree() > 0 && (viewNode == null || !model.hasInnerGraph(viewNode))) {
				edge = n.firstOutEdge();
				n = edge.target();
				viewNode = (Node) (GraphTreeModel.getNodeMap(model).get(n));
			}
		}
		return edge;
	}

	Edge successorOf(Edge edge) {
		return edge.nextOutEdge();
	}

	void computeNext() {
		if (nextCursor == null) {
			// No sibling is left: the parent is yielded next, unless the walk has climbed back to
			// start, which ends the iteration.
			if (cursor == start) {
				current = null;
				hasCurrent = false;
				return;
			}
			nextCursor = cursor;
			Node node = nextCursor.target();
			current = (Node) (GraphTreeModel.getNodeMap(model).get(node));
			hasCurrent = true;
			cursor = nextCursor.source().firstInEdge();
			nextCursor = successorOf(nextCursor);
			return;
		}
		Node node = nextCursor.target();
		if (node.outDegree() > 0 && !model.hasInnerGraph((Node) (GraphTreeModel.getNodeMap(model).get(node)))) {
			nextCursor = firstOf(node);
		}
		node = nextCursor.target();
		current = (Node) (GraphTreeModel.getNodeMap(model).get(node));
		hasCurrent = true;
		cursor = nextCursor.source().firstInEdge();
		nextCursor = successorOf(nextCursor);
	}
}
