package adapter.config;

import adapter.core.ObjectFilter;
import app.lookup.Node;

/**
 * Picks the selected nodes of a graph.
 */
public class NodeSelector {
    /**
     * A filter that passes the nodes of the graph that this selector picks.
     */
    public ObjectFilter createFilter(Graph graph) {
        return new GraphNodePredicate(this, graph);
    }

    boolean accepts(Object node, Graph graph) {
        return node instanceof Node && graph.contains((Node) node) && graph.isSelected((Node) node);
    }

    static boolean accepts(NodeSelector selector, Object node, Graph graph) {
        return selector.accepts(node, graph);
    }
}
