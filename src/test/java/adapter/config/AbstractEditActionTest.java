/*
 * Tests the label editing action and its label search. The editor opens as the view's first child
 * only for a label on screen; Escape discards the text and Enter commits it, and both close the
 * editor. The search prefers a selected label, then a selected node, then a selected edge, then
 * the labels of table nodes.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import org.junit.Test;

import adapter.config.table.ColumnLabelModel;
import adapter.config.table.RowLabelModel;
import adapter.config.table.TableNode;
import app.lookup.Edge;
import app.lookup.Node;
import y.Q.P.TableOperations;

public class AbstractEditActionTest {

    /**
     * Runs the editor's own binding for the keystroke directly with a null event, so no key events
     * have to be dispatched; the editor must be the view's child at index 0.
     */
    private static void press(GraphView view, String key) {
        JTextArea editor = (JTextArea) view.getComponent(0);
        editor.getActionMap().get(editor.getInputMap().get(KeyStroke.getKeyStroke(key))).actionPerformed(null);
    }

    @Test
    public void editLabelActionOpensEditorOnVisibleLabelAndConfirmSetsText() {
        Graph g = new Graph();
        Node n = g.createNode();
        g.getNodeRealizer(n).setFrame(1000, 1000, 30, 30);
        g.getNodeRealizer(n).getLabel().setText("old");
        g.setSelected(n, true);
        GraphView view = new GraphView(g);
        view.setSize(400, 300);
        final ArrayList heard = new ArrayList();
        Action action = new ActionHost().getEditLabelAction();
        // The action reports committed text to the listener stored under this key; because heard
        // holds only two entries at the end, neither opening the editor nor Escape reported
        // anything.
        action.putValue("PROPERTY_CHANGE_LISTENER", (PropertyChangeListener) e -> heard.add(e.getNewValue()));
        ActionEvent event = new ActionEvent(view, 0, null);
        action.actionPerformed(event);
        // The node lies at (1000, 1000) and the 400 by 300 view has not been scrolled, so the
        // label is off screen and no editor is added.
        assertEquals(0, view.getComponentCount());

        view.setViewPoint(900, 900);
        action.actionPerformed(event);
        ((JTextArea) view.getComponent(0)).setText("new");
        press(view, "ESCAPE");
        assertEquals(0, view.getComponentCount());
        assertEquals("old", g.getNodeRealizer(n).getLabel().getText());

        action.actionPerformed(event);
        ((JTextArea) view.getComponent(0)).setText("new");
        // This listener is registered only now, so the model event it hears is the one caused by
        // committing with Enter.
        g.getTreeModel().addModelListener(e -> heard.add(e.getData()));
        press(view, "ENTER");
        assertEquals("new", g.getNodeRealizer(n).getLabel().getText());
        // The model event's data, the node, arrives before the property change's new value "new".
        assertEquals("[" + n + ", new]", heard.toString());
        assertEquals(0, view.getComponentCount());
    }

    @Test
    public void labelSearchPrefersSelectedLabelThenNodeThenEdgeThenTable() {
        Graph g = new Graph();
        AbstractEditAction action = new AbstractEditAction();
        Node a = g.createNode(), b = g.createNode();
        Edge e = g.createEdge(a, b);
        EdgeLabel edgeLabel = g.getEdgeRealizer(e).getLabel();
        g.setSelected(a, true);
        g.setSelected(edgeLabel, true);
        assertSame(edgeLabel, action.findLabel(g));
        g.setSelected(edgeLabel, false);
        assertSame(action.findLabel(g), g.getNodeRealizer(a).getLabel(0));
        g.setSelected(a, false);
        g.setSelected(e, true);
        assertSame(edgeLabel, action.findLabel(g));

        g.unselectAll();
        assertNull(action.findLabel(g));
        TableNode columns = new TableNode(), rows = new TableNode();
        g.createNode(columns);
        Node r = g.createNode(rows);
        new TableOperations().addColumn(columns.getTable(), 0);
        new TableOperations().addRow(rows.getTable(), 0);
        new TableOperations().addColumn(rows.getTable(), 0);
        // With nothing selected, the search falls back to the table nodes and returns a column
        // label of the first one; asking again gives the same label.
        NodeLabel label = (NodeLabel) action.findLabel(g);
        assertSame(columns, label.getLayout());
        assertTrue(label.getLabelModel() instanceof ColumnLabelModel);
        assertSame(label, action.findLabel(g));
        g.setSelected(r, true);
        assertTrue(((NodeLabel) action.findLabel(g)).getLabelModel() instanceof RowLabelModel);
    }
}
