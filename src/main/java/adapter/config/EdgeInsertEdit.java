/*
 * Undoable record of an edge insertion: undo removes the edge from its graph, and redo reinserts
 * that same edge object.
 */
package adapter.config;

import app.lookup.BaseGraph;
import app.lookup.Edge;

class EdgeInsertEdit extends UndoableEdit {
    Edge edge;
    BaseGraph graph;

    EdgeInsertEdit(BaseGraph graph, Edge edge) {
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
