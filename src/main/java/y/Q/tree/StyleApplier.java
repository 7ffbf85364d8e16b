package y.Q.tree;

import app.lookup.GraphElement;

/**
 * Is applied to each graph of a hierarchy.
 */
interface StyleApplier {

	void apply(GraphElement g);
}
