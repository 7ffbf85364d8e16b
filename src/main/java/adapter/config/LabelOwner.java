package adapter.config;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkListener;
import javax.swing.plaf.basic.BasicHTML;
import javax.swing.table.TableCellEditor;

import adapter.geom.Bounds;
import app.lookup.EdgeCursor;
import app.lookup.NodeCursor;

/**
 * Handles the labels of a view's graph: a click on a link in a label's HTML text reaches the
 * hyperlink listeners (HyperlinkForwarder) with the label, and editLabel edits a label's text in
 * place with a table cell editor, whose stop sets the text and whose cancel keeps it.
 */
public class LabelOwner implements EventHandler, CellEditorHost {
    private final GraphView view;
    private final ArrayList hyperlinkListeners = new ArrayList();
    private TableCellEditor editor;
    private CellEditorAdapter editorListener;
    private Component editorComponent;
    private Label editedLabel;

    public LabelOwner(GraphView view) {
        this.view = view;
        view.addEventHandler(this);
    }

    public void addHyperlinkListener(HyperlinkListener listener) {
        hyperlinkListeners.add(listener);
    }

    /**
     * On a click on a label with HTML text, lays the text out in an editor pane over the label's
     * box and clicks there, so a link under the pointer reports to the listeners.
     */
    public void handleEvent(ViewEvent event) {
        Label label = event.getId() == MouseEvent.MOUSE_CLICKED ? findLabel(event.getViewX(), event.getViewY()) : null;
        if (label == null || !BasicHTML.isHTMLString(label.getText())) {
            return;
        }
        Bounds box = label.getBox();
        JEditorPane pane = label.layoutHtml(box.width, box.height);
        for (int i = 0; i < hyperlinkListeners.size(); i++) {
            pane.addHyperlinkListener(new HyperlinkForwarder(this, (HyperlinkListener) hyperlinkListeners.get(i), event, label));
        }
        MouseEvent e = event.getMouseEvent();
        pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED, e.getWhen(), e.getModifiersEx(),
                (int) (event.getViewX() - box.x), (int) (event.getViewY() - box.y), e.getClickCount(), false, e.getButton()));
    }

    private Label findLabel(double x, double y) {
        Graph graph = view.getGraph();
        Label hit = null;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            BasicNodeRealizer r = graph.getNodeRealizer(nc.node());
            for (int i = 0; i < r.getLabelCount(); i++) {
                hit = r.getLabel(i).getBox().contains(x, y) ? r.getLabel(i) : hit;
            }
        }
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            EdgeRealizer r = graph.getEdgeRealizer(ec.edge());
            for (int i = 0; i < r.getLabelCount(); i++) {
                hit = r.getLabel(i).getBox().contains(x, y) ? r.getLabel(i) : hit;
            }
        }
        return hit;
    }

    /**
     * Shows the editor's component over the label's box, with the label's text.
     */
    public void editLabel(Label label, TableCellEditor cellEditor) {
        if (editor != null) {
            editor.cancelCellEditing();
        }
        editor = cellEditor;
        editedLabel = label;
        editorComponent = cellEditor.getTableCellEditorComponent(null, label.getText(), true, 0, 0);
        Bounds box = label.getBox();
        int x = view.toViewCoordX(box.x);
        int y = view.toViewCoordY(box.y);
        Dimension size = editorComponent.getPreferredSize();
        editorComponent.setBounds(x, y, Math.max(size.width, view.toViewCoordX(box.getMaxX()) - x),
                Math.max(size.height, view.toViewCoordY(box.getMaxY()) - y));
        view.add(editorComponent);
        editorListener = new CellEditorAdapter(this);
        cellEditor.addCellEditorListener(editorListener);
        editorComponent.requestFocusInWindow();
    }

    public void cellEditingStopped() {
        editedLabel.setText(String.valueOf(editor.getCellEditorValue()));
        endEditing();
    }

    public void cellEditingCanceled() {
        endEditing();
    }

    private void endEditing() {
        editor.removeCellEditorListener(editorListener);
        view.remove(editorComponent);
        editor = null;
        editorComponent = null;
        editedLabel = null;
        view.updateView();
    }
}
