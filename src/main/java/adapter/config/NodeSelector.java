package adapter.config;

import adapter.core.ObjectFilter;
import app.lookup.Node2;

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
        return node instanceof Node2 && graph.contains((Node2) node) && graph.isSelected((Node2) node);
    }

    static boolean accepts(NodeSelector selector, Object node, Graph graph) {
        return selector.accepts(node, graph);
    }
}
