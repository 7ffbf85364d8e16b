package y.Q.tree;

import java.util.HashMap;

import app.lookup.Node2;

/**
 * Holds the real end nodes of an inter-edge; properties and lookups share one table.
 */
class DataModel implements NodeLookup {

	private final Node2 source;

	private final Node2 target;

	private final HashMap properties = new HashMap();

	DataModel(Node2 source, Node2 target) {
		this.source = source;
		this.target = target;
	}

	public Node2 getSourceNode() {
		return source;
	}

	public Node2 getTargetNode() {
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
