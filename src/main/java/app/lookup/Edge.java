package app.lookup;

/**
 * A directed edge of a graph.
 */
public class Edge {
    BaseGraph graph;
    Node source;
    Node target;

    protected Edge(BaseGraph graph, Node source, Node target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public BaseGraph getGraph() {
        return graph;
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    public Node opposite(Node node) {
        return node == source ? target : source;
    }

    /**
     * The edge after this one among the outgoing edges of its source, or null.
     */
    public Edge nextOutEdge() {
        int i = source.outEdges.indexOf(this) + 1;
        return i > 0 && i < source.outEdges.size() ? (Edge) source.outEdges.get(i) : null;
    }
}
