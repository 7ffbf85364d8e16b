/*
 * Checks an undo manager that listens on a base graph. Each edge rewiring and each edge creation
 * is recorded as one step. Everything between beginEdit and endEdit becomes one step. Undo and
 * redo replay the steps in reverse and forward order. An undo is wrapped in a PRE_EVENT and a
 * POST_EVENT. An empty batch is not recorded, and a new change clears the redo steps.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.GraphEvent;
import app.lookup.GraphListener;
import app.lookup.Node;

public class GraphUndoManagerTest {

    @Test
    public void undoesAndRedoesEdgeChangesInsertionsAndBatches() {
        BaseGraph g = new BaseGraph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        Edge ab = g.createEdge(a, b);
        // The manager is attached after the nodes and ab exist, and three undos empty its history,
        // so only the three later steps are recorded.
        GraphUndoManager undo = new GraphUndoManager(g);
        final ArrayList types = new ArrayList();
        g.addGraphListener(new GraphListener() {
            public void onGraphEvent(GraphEvent e) {
                types.add(Integer.valueOf(e.getType()));
            }
        });

        // Moves ab's target from b to c; undo must put b back.
        g.changeEdge(ab, null, c);
        Edge bc = g.createEdge(b, c);
        // Rewiring bc and creating ca between beginEdit and endEdit make one step, so the first
        // undo reverts both.
        g.beginEdit();
        g.changeEdge(bc, a, null);
        Edge ca = g.createEdge(c, a);
        g.endEdit();

        // Cleared so that the list holds only the events of the next undo, which must start with
        // PRE_EVENT and end with POST_EVENT.
        types.clear();
        undo.undo();
        assertFalse(g.contains(ca));
        assertSame(b, bc.source());
        assertEquals(Integer.valueOf(GraphEvent.PRE_EVENT), types.get(0));
        assertEquals(Integer.valueOf(GraphEvent.POST_EVENT), types.get(types.size() - 1));
        undo.undo();
        assertFalse(g.contains(bc));
        undo.undo();
        assertSame(b, ab.target());
        assertFalse(undo.canUndo());

        undo.redo();
        assertSame(c, ab.target());
        undo.redo();
        assertTrue(g.contains(bc));
        undo.redo();
        assertTrue(g.contains(ca));
        assertSame(a, bc.source());
        // Redoing the batch brings ca back as a's first incoming edge.
        assertSame(ca, a.firstInEdge());
        assertFalse(undo.canRedo());
    }

    @Test
    public void newChangeDropsRedoAndEmptyBatchIsNotRecorded() {
        BaseGraph g = new BaseGraph();
        Node a = g.createNode(), b = g.createNode();
        GraphUndoManager undo = new GraphUndoManager(g);
        // A beginEdit/endEdit pair with no change in between leaves nothing to undo.
        g.beginEdit();
        g.endEdit();
        assertFalse(undo.canUndo());
        g.createEdge(a, b);
        undo.undo();
        // A new change after an undo drops the undone step, so nothing can be redone.
        g.createEdge(b, a);
        assertFalse(undo.canRedo());
    }
}
