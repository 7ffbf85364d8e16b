package y.util;

import java.util.Map;

import app.lookup.Edge;
import app.lookup.GraphElement;
import app.lookup.Node2;

/**
 * Makes the copies of a graph copy: each node and edge, and a new graph; it hears before the copy
 * starts and after it ends, with the maps from originals to copies.
 */
public interface CopyFactory {
    Node2 copyNode(GraphElement parent, Node2 node);

    Edge copyEdge(GraphElement parent, Node2 source, Node2 target, Edge edge);

    GraphElement createGraph();

    void preCopy(GraphElement source, GraphElement target);

    void postCopy(GraphElement source, GraphElement target, Map nodeCopies, Map edgeCopies);
}
