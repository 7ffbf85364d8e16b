package adapter.config;

import java.util.Collection;

import app.lookup.Node;

/**
 * The copy edit of the clipboard: a copy made a group keeps its own realizer.
 */
class GraphCopyDelegate3 extends GraphCopyDelegate1 {
    GraphCopyDelegate3(GraphCopyContext copier, Collection edges) {
        super((byte) 3, copier, edges);
    }

    BasicNodeRealizer copyLabel(Node source, Node target) {
        return GraphCopyDelegate.prepareLabel(source, target);
    }
}
