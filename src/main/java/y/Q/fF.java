package y.Q;

import com.intellij.openapi.graph.view.Graph2DSelectionEvent;

/**
 * A graph selection event, under the name the table selection editor uses;
 * y.Q.tree.SelectionEvent is it.
 */
public interface fF extends Graph2DSelectionEvent {
}
