package y.Q.tree;

/**
 * Receives the selection events of a graph.
 */
public interface SelectionListener {

	void onGraph2DSelectionEvent(SelectionEvent e);
}
