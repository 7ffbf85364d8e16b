package app.lookup;

/**
 * A directed edge of a graph.
 */
public class Edge {
    GraphElement graph;
    Node2 source;
    Node2 target;

    protected Edge(GraphElement graph, Node2 source, Node2 target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public GraphElement getGraph() {
        return graph;
    }

    public Node2 source() {
        return source;
    }

    public Node2 target() {
        return target;
    }

    public Node2 getSource() {
        return source;
    }

    public Node2 getTarget() {
        return target;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    public Node2 opposite(Node2 node) {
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
