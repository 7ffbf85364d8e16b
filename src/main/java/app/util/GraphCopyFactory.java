package app.util;

import java.util.Map;

import app.lookup.Edge;
import app.lookup.GraphElement;
import app.lookup.Node2;

/**
 * Copies nodes and edges, one at a time or a whole graph, for the graph it belongs to.
 */
public interface GraphCopyFactory {
    Node2 createNode(GraphElement parent, Node2 node);

    Edge createEdge(GraphElement parent, Node2 source, Node2 target, Edge edge);

    GraphElement getGraph();

    void copy(GraphElement source, GraphElement target);

    void copyMapped(GraphElement source, GraphElement target, Map originalToCopy, Map copyToOriginal);
}
