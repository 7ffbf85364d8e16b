/*
 * ArrayList of nodes whose cursor reads the list itself, so later additions and removals show
 * through.
 */
package app.lookup;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list of nodes.
 */
public class NodeList extends ArrayList implements com.intellij.openapi.graph.base.NodeList {
    public NodeList() {
    }

    /**
     * Copies the collection's elements without checking they are nodes.
     */
    public NodeList(Collection nodes) {
        super(nodes);
    }

    public Node firstNode() {
        return isEmpty() ? null : (Node) get(0);
    }

    public NodeCursor nodes() {
        return new ListCursor(this);
    }
}
