package adapter.config;

import app.lookup.Edge;
import app.lookup.GraphElement;

/**
 * Undo removes the edge and redo reinserts the same Edge object rather than a new one.
 */
class EdgeInsertEdit extends UndoableEdit {
    Edge edge;
    GraphElement graph;

    EdgeInsertEdit(GraphElement graph, Edge edge) {
        this.edge = edge;
        this.graph = graph;
    }

    public void undo() {
        this.graph.removeEdge(this.edge);
    }

    public void redo() {
        this.graph.reInsertEdge(this.edge);
    }
}
