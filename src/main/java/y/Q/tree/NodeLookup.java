package y.Q.tree;

import app.lookup.Node2;

/**
 * The real end nodes of an inter-edge, with named properties.
 */
interface NodeLookup {

	Node2 getSourceNode();

	Node2 getTargetNode();

	Object getProperty(String name);

	Object getLookup(String name);

	Object setProperty(String name, Object value);
}
