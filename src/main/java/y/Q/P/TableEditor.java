package y.Q.P;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import adapter.config.AbstractStateful;
import adapter.config.BasicNodeRealizer;
import adapter.config.CompositeChild;
import adapter.config.CompositeMode;
import adapter.config.GraphView;
import adapter.config.PointEvent;
import adapter.config.table.Band;
import adapter.config.table.TableNode;

/**
 * A node editor of table nodes: a child of the CompositeMode that the configuration of table nodes
 * hands out, which gives it the view and the table node under the pointer. An edit starts with an
 * event at a valid start position (startsEditing); the events of the edit go to
 * mouse2DEventHappened until it ends (stopEditing).
 */
public abstract class TableEditor extends AbstractStateful implements CompositeChild {
    GraphView view;
    TableNode node;
    boolean editing;

    public void setContext(GraphView view, CompositeMode mode, BasicNodeRealizer context) {
        this.view = view;
        node = context instanceof TableNode ? (TableNode) context : null;
    }

    /**
     * Whether an edit may start at the point of the current table node.
     */
    public abstract boolean isValidStartPosition(double x, double y);

    /**
     * The cursor at the event's point, null where this editor has nothing to do.
     */
    public abstract Cursor getCursor(PointEvent event);

    /**
     * Handles an event of the edit.
     */
    public abstract void mouse2DEventHappened(PointEvent event);

    /**
     * Whether the event starts an edit: a press at a valid start position.
     */
    public boolean startsEditing(PointEvent e) {
        return e.getId() == MouseEvent.MOUSE_PRESSED && isValidStartPosition(e.getViewX(), e.getViewY());
    }

    /**
     * The innermost row, else column, whose header (whole area when extended) holds the point.
     */
    Band bandAt(double x, double y, boolean extended) {
        if (node == null) {
            return null;
        }
        Band band = node.getTable().find(true, x, y, extended);
        return band != null ? band : node.getTable().find(false, x, y, extended);
    }

    void start() {
        editing = true;
        activate();
    }

    /**
     * Ends the edit.
     */
    public void stopEditing() {
        editing = false;
        deactivate();
    }

    public boolean isHit(double x, double y) {
        return editing || isValidStartPosition(x, y);
    }

    public boolean handleEvent(PointEvent event) {
        if (!editing && !startsEditing(event)) {
            return false;
        }
        mouse2DEventHappened(event);
        return true;
    }

    public void handleMove(PointEvent event) {
        mouse2DEventHappened(event);
    }
}
