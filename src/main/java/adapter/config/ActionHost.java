package adapter.config;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.KeyStroke;

import app.lookup.Node;

/**
 * Hands out the actions that work on views; each finds its view from the event, so one action
 * serves every view it is installed on.
 */
public class ActionHost {
    public static final Object EDIT_LABEL = "Edit Label";

    private final Action editLabelAction = new LinkedAction(this);

    public Action getEditLabelAction() {
        return editLabelAction;
    }

    /**
     * Binds the actions to the view's keys: F2 edits a label.
     */
    public void install(GraphView view) {
        view.getActionMap().put(EDIT_LABEL, editLabelAction);
        view.getInputMap().put(KeyStroke.getKeyStroke("F2"), EDIT_LABEL);
    }

    GraphView getView(ActionEvent event) {
        return findView(event, null);
    }

    /**
     * The given view, else the view the event comes from; null when there is none.
     */
    static GraphView findView(ActionEvent event, GraphView view) {
        if (view == null && event != null && event.getSource() instanceof GraphView) {
            return (GraphView) event.getSource();
        }
        return view;
    }

    static BasicNodeRealizer getNodeRealizer(Graph graph, Node node) {
        return graph.getNodeRealizer(node);
    }
}
