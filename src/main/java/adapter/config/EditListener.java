package adapter.config;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import app.lookup.Node;

/**
 * Sets the text that a label edit confirms on the label, through the action, and shows it in the
 * views and in the hierarchy tree.
 */
class EditListener implements PropertyChangeListener {
    private final AbstractEditAction action;
    private final Graph graph;
    private final Label label;

    EditListener(AbstractEditAction action, Graph graph, Label label) {
        this.action = action;
        this.graph = graph;
        this.label = label;
    }

    public void propertyChange(PropertyChangeEvent e) {
        action.setLabelText(label, (String) e.getNewValue());
        if (label instanceof NodeLabel && ((NodeLabel) label).getLayout().getNode() instanceof Node) {
            graph.getTreeModel().nodeChanged((Node) ((NodeLabel) label).getLayout().getNode());
        }
        graph.updateViews();
    }
}
