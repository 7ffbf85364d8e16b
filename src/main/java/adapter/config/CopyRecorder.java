/*
 * GraphCopyFactory decorator that lets a delegate build each copied node and edge, then records
 * how copies relate to originals in maps the caller supplies. Node copies are recorded in both
 * directions, edge copies only from copy to original, and every new edge is also appended to a
 * caller-supplied list. getGraph, copy and copyMapped pass straight to the delegate without
 * recording anything here.
 */
package adapter.config;

import java.util.Map;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.EdgeList;
import app.lookup.Node;
import app.util.GraphCopyFactory;

class CopyRecorder implements GraphCopyFactory {
    private GraphCopyFactory delegate;
    /**
     * The three maps and the edge list belong to the caller; this class only adds entries to them.
     */
    private Map copyToOriginal;
    private Map originalToCopy;
    private Map copiedEdges;
    private EdgeList createdEdges;

    CopyRecorder(GraphCopyFactory delegate, EdgeList createdEdges, Map copyToOriginal, Map originalToCopy, Map copiedEdges) {
        this.delegate = delegate;
        this.copyToOriginal = copyToOriginal;
        this.originalToCopy = originalToCopy;
        this.copiedEdges = copiedEdges;
        this.createdEdges = createdEdges;
    }

    public Edge createEdge(BaseGraph parent, Node source, Node target, Edge originalEdge) {
        Edge e = this.delegate.createEdge(parent, source, target, originalEdge);
        // Keyed by the new edge, with the original it was copied from as value.
        this.copiedEdges.put(e, originalEdge);
        this.createdEdges.add(e);
        return e;
    }

    public Node createNode(BaseGraph parent, Node originalNode) {
        Node n = this.delegate.createNode(parent, originalNode);
        // Both maps get an entry, so a node can be looked up from either side.
        this.copyToOriginal.put(n, originalNode);
        this.originalToCopy.put(originalNode, n);
        return n;
    }

    public BaseGraph getGraph() {
        return this.delegate.getGraph();
    }

    public void copyMapped(BaseGraph src, BaseGraph dest, Map originalToCopy, Map copyToOriginal) {
        this.delegate.copyMapped(src, dest, originalToCopy, copyToOriginal);
    }

    public void copy(BaseGraph src, BaseGraph dest) {
        this.delegate.copy(src, dest);
    }
}
