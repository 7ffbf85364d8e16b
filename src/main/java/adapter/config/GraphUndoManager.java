/*
 * Records changes to a graph as undo steps and replays them. Each step is a list of edits. Outside
 * a bracket, each endpoint change or edge creation is its own step. PRE_EVENT/POST_EVENT brackets,
 * which may nest, gather edits into one step headed by a GraphSnapshotEdit. Recording a new step
 * clears the redo list.
 */
package adapter.config;

import java.util.ArrayList;
import java.util.List;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.GraphEvent;
import app.lookup.GraphListener;

/**
 * Records the edge changes, edge insertions and edit batches of a graph, and undoes and redoes
 * them in order. A batch is undone and redone as one step, bracketed again.
 */
public class GraphUndoManager implements GraphListener {
    private final BaseGraph graph;
    private final ArrayList done = new ArrayList();
    private final ArrayList undone = new ArrayList();
    private ArrayList batch;
    /**
     * Counts the open PRE_EVENT brackets. Only the outermost bracket opens and closes a batch.
     */
    private int depth;
    /**
     * Set while replay runs, so the graph events that undo and redo raise are not recorded as new
     * steps.
     */
    private boolean replaying;

    public GraphUndoManager(BaseGraph graph) {
        this.graph = graph;
        graph.addGraphListener(this);
    }

    public void onGraphEvent(GraphEvent e) {
        if (replaying) {
            return;
        }
        switch (e.getType()) {
            case GraphEvent.PRE_EVENT:
                // The batch starts with the snapshot edit, which replay later treats as the
                // bracket.
                if (depth++ == 0) {
                    batch = new ArrayList();
                    batch.add(new GraphSnapshotEdit(graph));
                }
                break;
            case GraphEvent.POST_EVENT:
                if (depth > 0 && --depth == 0) {
                    // A POST_EVENT with no open bracket is ignored. A batch holding only its
                    // snapshot had no edits and is dropped.
                    if (batch.size() > 1) {
                        record(batch);
                    }
                    batch = null;
                }
                break;
            case GraphEvent.PRE_EDGE_CHANGE:
                add(new EdgeEndpointEdit(graph, (Edge) e.getData()));
                break;
            case GraphEvent.EDGE_CREATION:
                add(new EdgeInsertEdit(graph, (Edge) e.getData()));
                break;
            default:
                break;
        }
    }

    private void add(UndoableEdit edit) {
        if (batch != null) {
            batch.add(edit);
        } else {
            ArrayList single = new ArrayList();
            single.add(edit);
            record(single);
        }
    }

    private void record(List step) {
        done.add(step);
        undone.clear();
    }

    public boolean canUndo() {
        return !done.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    /**
     * Requires canUndo(); on an empty history, remove throws IndexOutOfBoundsException.
     */
    public void undo() {
        List step = (List) done.remove(done.size() - 1);
        replay(step, true);
        undone.add(step);
    }

    public void redo() {
        List step = (List) undone.remove(undone.size() - 1);
        replay(step, false);
        done.add(step);
    }

    /**
     * A batch starts with its GraphSnapshotEdit, whose undo opens the bracket and whose redo
     * closes it; the edits inside run backwards on undo and forwards on redo.
     */
    private void replay(List step, boolean undo) {
        replaying = true;
        try {
            int first = 0;
            UndoableEdit bracket = null;
            if (step.get(0) instanceof GraphSnapshotEdit) {
                bracket = (UndoableEdit) step.get(0);
                first = 1;
                bracket.undo();
            }
            int n = step.size() - first;
            for (int i = 0; i < n; i++) {
                // For example, the step [snapshot, a, b] gives n = 2: undo visits b then a, and
                // redo visits a then b.
                UndoableEdit edit = (UndoableEdit) step.get(undo ? step.size() - 1 - i : first + i);
                if (undo) {
                    edit.undo();
                } else {
                    edit.redo();
                }
            }
            if (bracket != null) {
                bracket.redo();
            }
        } finally {
            replaying = false;
        }
    }
}
