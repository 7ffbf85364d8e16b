package adapter.config;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.KeyStroke;

import app.lookup.EdgeCursor;
import app.lookup.NodeCursor;

/**
 * Dispatches the pointer events of a view: to its installed modes, and to the editor of the node
 * or edge under the pointer. A node's editor comes from the NodeEditorFactory of its realizer's
 * configuration when the pointer moves or presses on it, an edge's from the edge editor factory (an
 * EdgeBendController) when the pointer presses on it; the editor gets the events until it
 * deactivates itself.
 * A press focuses the view, where Escape cancels the editor.
 */
public class EventDispatcher implements ActionHandler {
    static final String CANCEL = "cancelEditing";

    private final GraphView view;
    final ArrayList modes = new ArrayList();
    private final EdgeEditorFactory edgeEditorFactory = new EdgeBendController();
    private InputMode editor;

    EventDispatcher(GraphView view) {
        this.view = view;
        view.addEventHandler(new EventForwarder(this));
        view.getActionMap().put(CANCEL, new ActionAdapter(this, CANCEL));
        view.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ESCAPE"), CANCEL);
    }

    static void dispatch(EventDispatcher dispatcher, ViewEvent event) {
        dispatcher.dispatch(event);
    }

    private void dispatch(ViewEvent event) {
        Object[] list = modes.toArray();
        for (int i = 0; i < list.length; i++) {
            MouseInputMode mode = (MouseInputMode) list[i];
            if (mode.isActive()) {
                mode.handleMouse(event.getMouseEvent());
            }
        }
        if (editor != null && !editor.isActive()) {
            editor = null;
        }
        int id = event.getId();
        if (id == MouseEvent.MOUSE_PRESSED) {
            view.requestFocusInWindow();
        }
        if (editor == null && (id == MouseEvent.MOUSE_MOVED || id == MouseEvent.MOUSE_PRESSED)) {
            editor = findEditor(event.getViewX(), event.getViewY(), id == MouseEvent.MOUSE_PRESSED);
            if (editor != null) {
                editor.activate();
            }
        }
        if (editor != null) {
            if (id == MouseEvent.MOUSE_MOVED) {
                editor.handleMove(event);
            } else {
                editor.handleEvent(event);
            }
        }
    }

    /**
     * The editor of the topmost node under the point, else, on a press, of the first edge whose
     * factory hands one out.
     */
    private InputMode findEditor(double x, double y, boolean press) {
        Graph graph = view.getGraph();
        if (graph == null) {
            return null;
        }
        BasicNodeRealizer hit = null;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            BasicNodeRealizer r = graph.getNodeRealizer(nc.node());
            if (r.contains(x, y)) {
                hit = r;
            }
        }
        if (hit instanceof GenericNodeRealizer && ((GenericNodeRealizer) hit).configuration.nodeEditorFactory != null) {
            return ((GenericNodeRealizer) hit).configuration.nodeEditorFactory.createNodeEditor(hit, view, x, y, this);
        }
        if (press) {
            for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                InputMode mode = edgeEditorFactory.create(graph.getEdgeRealizer(ec.edge()), view, x, y, this);
                if (mode != null) {
                    return mode;
                }
            }
        }
        return null;
    }

    /**
     * The editor to cancel.
     */
    public Object prepare(ActionEvent e) {
        return editor;
    }

    public void execute(Object mode) {
        if (mode != null) {
            ((InputMode) mode).deactivate();
        }
    }
}
