/*
 * Registers the component's selection tracker on a graph as a graph listener and, when the graph
 * is a Graph, also as its selection listener.
 */
package y.Q.tree;

import adapter.config.Graph;
import app.lookup.BaseGraph;

class SelectionStyleUpdater implements StyleApplier {

	private final GraphTreeComponent component;

	SelectionStyleUpdater(GraphTreeComponent component) {
		this.component = component;
	}

	public void apply(BaseGraph g) {
		g.addGraphListener(GraphTreeComponent.getSelectionTracker(component));
		if (g instanceof Graph) {
			((Graph) g).addSelectionListener(GraphTreeComponent.getSelectionTracker(component));
		}
	}
}
