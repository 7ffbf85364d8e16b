/*
 * Declares getters and setters for a dirty flag, a node locator and a root locator.
 */
package y.Q.tree;

import adapter.support.NodeLocator;

public interface TreeStateHolder {

	boolean isDirty();

	void setDirty(boolean dirty);

	void setNodeLocator(NodeLocator locator);

	NodeLocator getNodeLocator();

	void setRootLocator(NodeLocator locator);

	NodeLocator getRootLocator();
}
