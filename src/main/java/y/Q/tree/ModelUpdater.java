/*
 * Calls GraphTreeModel.onGraphChanged on the model for each listed structural graph event: node or
 * edge creation, post-removal, reinsertion, subgraph insertion or removal, and post edge change.
 * Every other event type, including PRE_EVENT and POST_EVENT, is ignored.
 */
package y.Q.tree;

import app.lookup.GraphEvent;
import app.lookup.GraphListener;

class ModelUpdater implements GraphListener {

	private final GraphTreeModel model;

	ModelUpdater(GraphTreeModel model) {
		this.model = model;
	}

	public void onGraphEvent(GraphEvent e) {
		switch (e.getType()) {
			case GraphEvent.NODE_CREATION:
			case GraphEvent.EDGE_CREATION:
			case GraphEvent.POST_NODE_REMOVAL:
			case GraphEvent.SUBGRAPH_INSERTION:
			case GraphEvent.SUBGRAPH_REMOVAL:
			case GraphEvent.POST_EDGE_REMOVAL:
			case GraphEvent.NODE_REINSERTION:
			case GraphEvent.EDGE_REINSERTION:
			case GraphEvent.POST_EDGE_CHANGE:
				GraphTreeModel.onGraphChanged(model);
				break;
			default:
				break;
		}
	}
}
