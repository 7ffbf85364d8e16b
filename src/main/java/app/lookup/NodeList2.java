package app.lookup;

import java.util.ArrayList;
import java.util.Collection;

import com.intellij.openapi.graph.base.NodeList;

/**
 * A list of nodes.
 */
public class NodeList2 extends ArrayList implements NodeList {
    public NodeList2() {
    }

    public NodeList2(Collection nodes) {
        super(nodes);
    }

    public Node2 firstNode() {
        return isEmpty() ? null : (Node2) get(0);
    }

    public NodeCursor nodes() {
        return new ListCursor(this);
    }
}
