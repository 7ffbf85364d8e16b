/*
 * Copies nodes and edges into a graph of this package, giving each copy its own copy of its
 * original's realizer. copyMapped copies a whole graph, nodes before edges, and records each pair
 * in two maps. copy does the same with maps it then discards.
 */
package adapter.config;

import java.util.HashMap;
import java.util.Map;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.EdgeCursor;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.util.GraphCopyFactory;

/**
 * A graph's own copy factory: a copy gets a copy of its original's realizer.
 */
class GraphMapper implements GraphCopyFactory {
    private final Graph graph;

    GraphMapper(Graph graph) {
        this.graph = graph;
    }

    public BaseGraph getGraph() {
        return graph;
    }

    public Node createNode(BaseGraph parent, Node node) {
        Node copy = parent.createNode();
        // The realizer is read from the original's own graph, which may differ from parent. Both
        // graphs must be Graph instances or the casts fail.
        BasicNodeRealizer r = ((Graph) node.getGraph()).getNodeRealizer(node);
        ((Graph) parent).setNodeRealizer(copy, (BasicNodeRealizer) r.createCopy());
        return copy;
    }

    public Edge createEdge(BaseGraph parent, Node source, Node target, Edge edge) {
        Edge copy = parent.createEdge(source, target);
        EdgeRealizer r = ((Graph) edge.getGraph()).getEdgeRealizer(edge);
        ((Graph) parent).setEdgeRealizer(copy, r.createCopy());
        return copy;
    }

    public void copy(BaseGraph source, BaseGraph target) {
        copyMapped(source, target, new HashMap(), new HashMap());
    }

    /**
     * Copies every node and edge of the source; the maps learn each pair both ways.
     */
    public void copyMapped(BaseGraph source, BaseGraph target, Map originalToCopy, Map copyToOriginal) {
        for (NodeCursor nc = source.nodes(); nc.ok(); nc.next()) {
            Node copy = createNode(target, nc.node());
            originalToCopy.put(nc.node(), copy);
            copyToOriginal.put(copy, nc.node());
        }
        // This runs only after every node is copied, so originalToCopy already holds both
        // endpoints of each edge. Nodes and edges share the same two maps, keyed by their
        // originals.
        for (EdgeCursor ec = source.edges(); ec.ok(); ec.next()) {
            Edge e = ec.edge();
            Edge copy = createEdge(target, (Node) originalToCopy.get(e.source()), (Node) originalToCopy.get(e.target()), e);
            originalToCopy.put(e, copy);
            copyToOriginal.put(copy, e);
        }
    }
}
