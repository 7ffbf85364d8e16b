package adapter.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.EdgeList;
import app.lookup.Node;
import app.util.GraphCopyFactory;
import y.util.CopyFactory;

/**
 * Copies nodes and edges of a source graph into a target graph and keeps which copy belongs to
 * which original. It is the copy factory its edits hand on: the mapper makes each copy, and a
 * recorder notes it.
 */
class GraphCopyContext implements CopyFactory {
    final Graph source;
    final Graph target;
    private final HashMap forwardNodes = new HashMap();
    private final HashMap backNodes = new HashMap();
    private final HashMap forwardEdges = new HashMap();
    private final HashMap backEdges = new HashMap();
    private final EdgeList createdEdges = new EdgeList();
    private final GraphCopyFactory recorder;

    GraphCopyContext(Graph source, GraphCopyFactory mapper, Graph target) {
        this.source = source;
        this.target = target;
        recorder = new CopyRecorder(mapper, createdEdges, backNodes, forwardNodes, backEdges);
    }

    /**
     * Forgets the copies of an earlier run.
     */
    void initialize() {
        forwardNodes.clear();
        backNodes.clear();
        forwardEdges.clear();
        backEdges.clear();
        createdEdges.clear();
    }

    CopyFactory getCopyFactory() {
        return this;
    }

    void copySelected(Set nodes, Set edges) {
        new CopyEdit((byte) 1, this, edges).copy(nodes);
    }

    /**
     * Copies the nodes, then the edges between their copies, through the factory, which hears
     * before and after with the maps from originals to copies.
     */
    void copy(CopyFactory factory, Collection nodes, Collection edges) {
        factory.preCopy(source, target);
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            factory.copyNode(target, (Node) it.next());
        }
        for (Iterator it = edges.iterator(); it.hasNext();) {
            Edge e = (Edge) it.next();
            factory.copyEdge(target, forwardNode(e.source()), forwardNode(e.target()), e);
        }
        for (int i = 0; i < createdEdges.size(); i++) {
            forwardEdges.put(backEdges.get(createdEdges.get(i)), createdEdges.get(i));
        }
        factory.postCopy(source, target, forwardNodes, forwardEdges);
    }

    public Node copyNode(BaseGraph parent, Node node) {
        return recorder.createNode(parent, node);
    }

    public Edge copyEdge(BaseGraph parent, Node source, Node target, Edge edge) {
        return recorder.createEdge(parent, source, target, edge);
    }

    public BaseGraph createGraph() {
        return new Graph();
    }

    public void preCopy(BaseGraph source, BaseGraph target) {
        target.beginEdit();
    }

    public void postCopy(BaseGraph source, BaseGraph target, Map nodeCopies, Map edgeCopies) {
        target.endEdit();
    }

    Node forwardNode(Node node) {
        return (Node) forwardNodes.get(node);
    }

    Node backNode(Node node) {
        return (Node) backNodes.get(node);
    }

    Edge forwardEdge(Edge edge) {
        return (Edge) forwardEdges.get(edge);
    }

    Edge backEdge(Edge edge) {
        return (Edge) backEdges.get(edge);
    }
}
