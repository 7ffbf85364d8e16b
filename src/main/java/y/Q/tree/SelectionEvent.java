package y.Q.tree;

import java.util.EventObject;

import com.intellij.openapi.graph.view.Graph2DSelectionEvent;

import adapter.config.Graph;

/**
 * Tells that the selection state of a node, edge or label of a graph changed.
 */
public class SelectionEvent extends EventObject implements Graph2DSelectionEvent {

	private final Object subject;

	public SelectionEvent(Graph graph, Object subject) {
		super(graph);
		this.subject = subject;
	}

	public Graph getGraph() {
		return (Graph) getSource();
	}

	public Object getSubject() {
		return subject;
	}
}
