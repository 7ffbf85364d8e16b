/*
 * Undoable edit that resets an edge's source and target to the pair captured at construction and
 * then stores the pair it replaced, so each call swaps between the two states.
 */
package adapter.config;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.Node;

class EdgeEndpointEdit extends UndoableEdit {
    Edge edge;
    Node sourceNode;
    Node targetNode;
    BaseGraph graph;

    EdgeEndpointEdit(BaseGraph graph, Edge edge) {
        this.graph = graph;
        this.edge = edge;
        this.sourceNode = edge.getSource();
        this.targetNode = edge.getTarget();
    }

    public void undo() {
        Node src = this.edge.getSource();
        Node tgt = this.edge.getTarget();
        this.graph.changeEdge(this.edge, this.sourceNode, this.targetNode);
        this.sourceNode = src;
        this.targetNode = tgt;
    }

    public void redo() {
        // Because undo swaps the stored and current endpoints, running it again reapplies the
        // change.
        this.undo();
    }
}
