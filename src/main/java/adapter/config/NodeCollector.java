/*
 * Appends each visited node to a list the caller supplies, so the caller reads the collected nodes
 * from its own list afterwards.
 */
package adapter.config;

import java.util.ArrayList;
import app.lookup.Node;
import y.view.tree.TreeVisitor;

/**
 * Visitor implementation to collect nodes.
 */
class NodeCollector implements TreeVisitor
{
    private final ArrayList nodes;
    private final CollectorSource owner;

    NodeCollector(CollectorSource owner, ArrayList nodes) {
        this.owner = owner;
        this.nodes = nodes;
    }

    /**
     * Duplicates are kept, in visit order.
     */
    public void visitNode(Node node) {
        nodes.add(node);
    }
}
