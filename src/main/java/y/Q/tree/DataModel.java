package y.Q.tree;

import java.util.HashMap;

import app.lookup.Node;

/**
 * Holds the real end nodes of an inter-edge; properties and lookups share one table.
 */
class DataModel implements NodeLookup {

	private final Node source;

	private final Node target;

	private final HashMap properties = new HashMap();

	DataModel(Node source, Node target) {
		this.source = source;
		this.target = target;
	}

	public Node getSourceNode() {
		return source;
	}

	public Node getTargetNode() {
		return target;
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public Object getLookup(String name) {
		return properties.get(name);
	}

	public Object setProperty(String name, Object value) {
		return properties.put(name, value);
	}
}
