package y.Q.tree;

import app.lookup.Node;
import adapter.util.LookupAdapter;

class ViewNodeMap extends LookupAdapter {

	private final GraphTreeModel model;

	ViewNodeMap(GraphTreeModel model) {
		this.model = model;
	}

	/**
	 * Keys must be Node; any other key fails the cast with ClassCastException.
	 */
	@Override
	public Object get(Object key) {
		return model.getMappedNode((Node) key);
	}
}
