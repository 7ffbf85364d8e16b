package y.Q.tree;

import app.lookup.Node;

/**
 * The real end nodes of an inter-edge, with named properties.
 */
interface NodeLookup {

	Node getSourceNode();

	Node getTargetNode();

	Object getProperty(String name);

	Object getLookup(String name);

	Object setProperty(String name, Object value);
}
