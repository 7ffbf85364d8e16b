package y.Q.tree;

/**
 * A change of a graph hierarchy. Types: 0 a node came in, 1 a node is about to leave, 2 a node's
 * look changed, 3 nodes moved (data a NodeList, parent their former parent), 10 and 11 open and
 * close a batch.
 */
public class ModelEvent {

	private final int type;

	private final Object data;

	private final Object parent;

	ModelEvent(int type, Object data, Object parent) {
		this.type = type;
		this.data = data;
		this.parent = parent;
	}

	public int getType() {
		return type;
	}

	public Object getData() {
		return data;
	}

	public Object getParent() {
		return parent;
	}
}
