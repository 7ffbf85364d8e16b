/*
 * Exposes a DataModel as a NodeLookup, forwarding source node, target node, property and lookup
 * reads, and property writes, straight to it with no extra logic.
 */
package y.Q.tree;

import app.lookup.Node;

final class ViewNodeWrapper implements NodeLookup {

	private final DataModel model;

	ViewNodeWrapper(DataModel model) {
		this.model = model;
	}

	public Node getSourceNode() {
		return model.getSourceNode();
	}

	public Node getTargetNode() {
		return model.getTargetNode();
	}

	public Object getProperty(String name) {
		return model.getProperty(name);
	}

	public Object getLookup(String name) {
		return model.getLookup(name);
	}

	public Object setProperty(String name, Object value) {
		return model.setProperty(name, value);
	}
}
