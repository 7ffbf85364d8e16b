package y.Q.P;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import adapter.config.BasicNodeRealizer;
import adapter.config.CompositeMode;
import adapter.config.Graph;
import adapter.config.GraphView;
import adapter.config.PointEvent;
import adapter.config.table.Band;
import adapter.config.table.Table;
import adapter.config.table.TableNode;
import app.lookup.Edge;
import app.lookup.Node;
import app.lookup.NodeCursor;
import y.Q.tree.SelectionEvent;
import y.Q.tree.SelectionListener;

/**
 * Selects the rows and columns of a table node: a click on a header (anywhere on a row or column
 * with extended hits) selects it per the selection policy; a click on the table where no row or
 * column is hit unselects them all when unselect on table border is set. A node or edge that gets
 * selected in the graph of the view unselects the rows and columns of the graph's table nodes.
 */
public class SelectionEditor extends TableEditor implements SelectionListener {
    /**
     * Selection policy: a click selects the row or column alone.
     */
    public static final byte SELECT_SINGLE = 0;

    /**
     * Selection policy: a click toggles the row or column and leaves the others as they are.
     */
    public static final byte SELECT_TOGGLE = 1;

    private byte policy = SELECT_SINGLE;
    private boolean unselectOnBorder = true;
    private boolean mixed;
    private boolean cyclic;
    private boolean extendedHit;

    public byte getSelectionPolicy() {
        return policy;
    }

    public void setSelectionPolicy(byte policy) {
        this.policy = policy;
    }

    public boolean isUnselectOnTableBorderEnabled() {
        return unselectOnBorder;
    }

    public void setUnselectOnTableBorderEnabled(boolean enabled) {
        unselectOnBorder = enabled;
    }

    /**
     * Whether rows and columns may be selected together.
     */
    public boolean isMixedSelectionEnabled() {
        return mixed;
    }

    public void setMixedSelectionEnabled(boolean enabled) {
        mixed = enabled;
    }

    /**
     * Whether a click on a selected row or column selects the one it is nested in, and after the
     * outermost the innermost again.
     */
    public boolean isCyclicSelectionEnabled() {
        return cyclic;
    }

    public void setCyclicSelectionEnabled(boolean enabled) {
        cyclic = enabled;
    }

    public boolean isExtendedSelectionHitEnabled() {
        return extendedHit;
    }

    public void setExtendedSelectionHitEnabled(boolean enabled) {
        extendedHit = enabled;
    }

    /**
     * Also listens to the selection of the view's graph.
     */
    public void setContext(GraphView view, CompositeMode mode, BasicNodeRealizer context) {
        super.setContext(view, mode, context);
        if (view != null && view.getGraph() != null) {
            view.getGraph().removeSelectionListener(this);
            view.getGraph().addSelectionListener(this);
        }
    }

    public boolean isValidStartPosition(double x, double y) {
        return bandAt(x, y, extendedHit) != null || unselectOnBorder && node != null && node.contains(x, y);
    }

    /**
     * A click at a valid start position starts (and ends) a selection.
     */
    public boolean startsEditing(PointEvent e) {
        return e.getId() == MouseEvent.MOUSE_CLICKED && isValidStartPosition(e.getViewX(), e.getViewY());
    }

    public Cursor getCursor(PointEvent e) {
        return bandAt(e.getViewX(), e.getViewY(), extendedHit) != null ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : null;
    }

    public void mouse2DEventHappened(PointEvent e) {
        if (e.getId() != MouseEvent.MOUSE_CLICKED || node == null) {
            return;
        }
        Table table = node.getTable();
        Band band = bandAt(e.getViewX(), e.getViewY(), extendedHit);
        if (band == null) {
            if (unselectOnBorder) {
                unselect(table);
            }
        } else {
            Band target = band;
            for (Band b = band; cyclic && b != null; b = b.getParent()) {
                if (b.isSelected()) {
                    target = b.getParent() != null ? b.getParent() : band;
                    break;
                }
            }
            boolean select = policy != SELECT_TOGGLE || !target.isSelected();
            if (!mixed) {
                table.setSelected(!target.isRow(), false);
            }
            if (policy != SELECT_TOGGLE) {
                table.setSelected(target.isRow(), false);
            }
            target.setSelected(select);
        }
        node.repaint();
    }

    private static void unselect(Table table) {
        table.setSelected(true, false);
        table.setSelected(false, false);
    }

    public void onGraph2DSelectionEvent(SelectionEvent e) {
        Graph graph = e.getGraph();
        Object subject = e.getSubject();
        if (subject instanceof Node ? graph.isSelected((Node) subject) : subject instanceof Edge && graph.isSelected((Edge) subject)) {
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                if (graph.getNodeRealizer(nc.node()) instanceof TableNode) {
                    unselect(((TableNode) graph.getNodeRealizer(nc.node())).getTable());
                }
            }
            graph.updateViews();
        }
    }
}
