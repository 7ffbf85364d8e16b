package y.util;

import java.util.Map;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.Node;

/**
 * Makes the copies of a graph copy: each node and edge, and a new graph; it hears before the copy
 * starts and after it ends, with the maps from originals to copies.
 */
public interface CopyFactory {
    Node copyNode(BaseGraph parent, Node node);

    Edge copyEdge(BaseGraph parent, Node source, Node target, Edge edge);

    BaseGraph createGraph();

    void preCopy(BaseGraph source, BaseGraph target);

    void postCopy(BaseGraph source, BaseGraph target, Map nodeCopies, Map edgeCopies);
}
