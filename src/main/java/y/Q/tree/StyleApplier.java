package y.Q.tree;

import app.lookup.BaseGraph;

/**
 * Is applied to each graph of a hierarchy.
 */
interface StyleApplier {

	void apply(BaseGraph g);
}
