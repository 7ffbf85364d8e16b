package adapter.config;

import java.util.HashMap;
import java.util.Map;

import app.lookup.Edge;
import app.lookup.EdgeCursor;
import app.lookup.GraphElement;
import app.lookup.Node2;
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

    public GraphElement getGraph() {
        return graph;
    }

    public Node2 createNode(GraphElement parent, Node2 node) {
        Node2 copy = parent.createNode();
        NodeLabelLayout r = ((Graph) node.getGraph()).getNodeLabel(node);
        ((Graph) parent).setNodeLabel(copy, (NodeLabelLayout) r.createCopy());
        return copy;
    }

    public Edge createEdge(GraphElement parent, Node2 source, Node2 target, Edge edge) {
        Edge copy = parent.createEdge(source, target);
        EdgeLabelLayout r = ((Graph) edge.getGraph()).getEdgeLabelLayout(edge);
        ((Graph) parent).setEdgeLabelLayout(copy, r.createCopy());
        return copy;
    }

    public void copy(GraphElement source, GraphElement target) {
        copyMapped(source, target, new HashMap(), new HashMap());
    }

    /**
     * Copies every node and edge of the source; the maps learn each pair both ways.
     */
    public void copyMapped(GraphElement source, GraphElement target, Map originalToCopy, Map copyToOriginal) {
        for (NodeCursor nc = source.nodes(); nc.ok(); nc.next()) {
            Node2 copy = createNode(target, nc.node());
            originalToCopy.put(nc.node(), copy);
            copyToOriginal.put(copy, nc.node());
        }
        for (EdgeCursor ec = source.edges(); ec.ok(); ec.next()) {
            Edge e = ec.edge();
            Edge copy = createEdge(target, (Node2) originalToCopy.get(e.source()), (Node2) originalToCopy.get(e.target()), e);
            originalToCopy.put(e, copy);
            copyToOriginal.put(copy, e);
        }
    }
}
