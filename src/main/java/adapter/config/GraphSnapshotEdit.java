/*
 * Undoable step whose undo opens an edit on the graph with beginEdit and whose redo closes it with
 * endEdit.
 */
package adapter.config;

import app.lookup.BaseGraph;

class GraphSnapshotEdit extends UndoableEdit {
    private BaseGraph graph;

    GraphSnapshotEdit(BaseGraph graph) {
        this.graph = graph;
    }

    public void undo() {
        this.graph.beginEdit();
    }

    public void redo() {
        this.graph.endEdit();
    }
}
