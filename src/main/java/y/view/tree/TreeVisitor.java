package y.view.tree;

import app.lookup.Node;

/**
 * Hears each node a walk of a hierarchy passes.
 */
public interface TreeVisitor {
    void visitNode(Node node);
}
