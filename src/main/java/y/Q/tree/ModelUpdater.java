package y.Q.tree;

import app.lookup.GraphEvent;
import app.lookup.GraphListener;

class ModelUpdater implements GraphListener {

	private final GraphTreeModel model;

	ModelUpdater(GraphTreeModel model) {
		this.model = model;
	}

	/**
	 * Each listed graph event type triggers onGraphChanged; all other types are ignored.
	 */
	public void onGraphEvent(GraphEvent e) {
		switch (e.getType()) {
			case 0:
			case 1:
			case 3:
			case 10:
			case 11:
			case 5:
			case 6:
			case 7:
			case 9:
				GraphTreeModel.onGraphChanged(model);
				break;
			default:
				break;
		}
	}
}
