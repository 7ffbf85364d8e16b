package app.util;

import java.util.Map;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.Node;

/**
 * Copies nodes and edges, one at a time or a whole graph, for the graph it belongs to.
 */
public interface GraphCopyFactory {
    Node createNode(BaseGraph parent, Node node);

    Edge createEdge(BaseGraph parent, Node source, Node target, Edge edge);

    BaseGraph getGraph();

    void copy(BaseGraph source, BaseGraph target);

    void copyMapped(BaseGraph source, BaseGraph target, Map originalToCopy, Map copyToOriginal);
}
