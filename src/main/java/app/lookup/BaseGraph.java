package app.lookup;

import java.util.ArrayList;

/**
 * A directed graph. Every change is reported to the graph listeners as a GraphEvent; beginEdit
 * and endEdit send the events that open and close a batch of changes.
 */
public class BaseGraph {
    private final ArrayList nodeList = new ArrayList();
    private final ArrayList edgeList = new ArrayList();
    private final ArrayList listeners = new ArrayList();

    public Node createNode() {
        Node node = new Node(this);
        nodeList.add(node);
        fireGraphEvent(GraphEvent.NODE_CREATION, node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(this, source, target);
        edgeList.add(edge);
        link(edge);
        fireGraphEvent(GraphEvent.EDGE_CREATION, edge);
        return edge;
    }

    /**
     * Removes the node together with its edges.
     */
    public void removeNode(Node node) {
        if (node.graph != this) {
            return;
        }
        for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
            removeEdge(ec.edge());
        }
        fireGraphEvent(GraphEvent.PRE_NODE_REMOVAL, node);
        nodeList.remove(node);
        node.graph = null;
        fireGraphEvent(GraphEvent.POST_NODE_REMOVAL, node);
    }

    public void removeEdge(Edge edge) {
        if (edge.graph != this) {
            return;
        }
        fireGraphEvent(GraphEvent.PRE_EDGE_REMOVAL, edge);
        edgeList.remove(edge);
        unlink(edge);
        edge.graph = null;
        fireGraphEvent(GraphEvent.POST_EDGE_REMOVAL, edge);
    }

    /**
     * Puts a removed node back into this graph, without its edges.
     */
    public void reInsertNode(Node node) {
        if (node.graph != null) {
            throw new IllegalStateException("node is in a graph");
        }
        node.graph = this;
        nodeList.add(node);
        fireGraphEvent(GraphEvent.NODE_REINSERTION, node);
    }

    /**
     * Puts a removed edge back between its ends, which must be in this graph.
     */
    public void reInsertEdge(Edge edge) {
        if (edge.graph != null) {
            throw new IllegalStateException("edge is in a graph");
        }
        if (edge.source.graph != this || edge.target.graph != this) {
            throw new IllegalArgumentException("end node is not in this graph");
        }
        edge.graph = this;
        edgeList.add(edge);
        link(edge);
        fireGraphEvent(GraphEvent.EDGE_REINSERTION, edge);
    }

    /**
     * Gives the edge new ends; a null end stays as it is.
     */
    public void changeEdge(Edge edge, Node source, Node target) {
        fireGraphEvent(GraphEvent.PRE_EDGE_CHANGE, edge);
        unlink(edge);
        if (source != null) {
            edge.source = source;
        }
        if (target != null) {
            edge.target = target;
        }
        link(edge);
        fireGraphEvent(GraphEvent.POST_EDGE_CHANGE, edge);
    }

    private void link(Edge edge) {
        edge.source.outEdges.add(edge);
        edge.target.inEdges.add(edge);
    }

    private void unlink(Edge edge) {
        edge.source.outEdges.remove(edge);
        edge.target.inEdges.remove(edge);
    }

    public boolean contains(Node node) {
        return node.graph == this;
    }

    public boolean contains(Edge edge) {
        return edge.graph == this;
    }

    public int nodeCount() {
        return nodeList.size();
    }

    public int edgeCount() {
        return edgeList.size();
    }

    public Node firstNode() {
        return nodeList.isEmpty() ? null : (Node) nodeList.get(0);
    }

    public Edge firstEdge() {
        return edgeList.isEmpty() ? null : (Edge) edgeList.get(0);
    }

    /**
     * A cursor over the nodes as they are now; later changes do not disturb it.
     */
    public NodeCursor nodes() {
        return new ListCursor(new ArrayList(nodeList));
    }

    public EdgeCursor edges() {
        return new ListCursor(new ArrayList(edgeList));
    }

    /**
     * Removes all nodes and edges.
     */
    public void clear() {
        for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
            removeNode(nc.node());
        }
    }

    public void beginEdit() {
        fireGraphEvent(GraphEvent.PRE_EVENT, this);
    }

    public void endEdit() {
        fireGraphEvent(GraphEvent.POST_EVENT, this);
    }

    public void addGraphListener(GraphListener listener) {
        listeners.add(listener);
    }

    public void removeGraphListener(GraphListener listener) {
        listeners.remove(listener);
    }

    public void fireGraphEvent(int type, Object data) {
        if (listeners.isEmpty()) {
            return;
        }
        GraphEvent event = new GraphEvent(this, type, data);
        GraphListener[] list = (GraphListener[]) listeners.toArray(new GraphListener[listeners.size()]);
        for (int i = 0; i < list.length; i++) {
            list[i].onGraphEvent(event);
        }
    }
}
