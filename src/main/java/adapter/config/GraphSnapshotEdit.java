package adapter.config;

import app.lookup.GraphElement;

class GraphSnapshotEdit extends UndoableEdit {
    private GraphElement graph;

    GraphSnapshotEdit(GraphElement graph) {
        this.graph = graph;
    }

    /**
     * Undo opens an edit on the graph and redo closes it, so the two bracket a batch of changes.
     */
    public void undo() {
        this.graph.beginEdit();
    }

    public void redo() {
        this.graph.endEdit();
    }
}
