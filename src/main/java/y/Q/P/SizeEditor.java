package y.Q.P;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.List;

import adapter.config.Drawable;
import adapter.config.GraphView;
import adapter.config.PointEvent;
import adapter.config.RectangleDrawer;
import adapter.config.table.Band;
import adapter.config.table.Column;
import adapter.config.table.Row;
import adapter.config.table.Table;

/**
 * Resizes the rows and columns of a table node: dragging the bottom border of a row (the right
 * border of a column), pressed within epsilon of it, changes its size through the table support,
 * and the table node grows or shrinks with it. With the table resize drawable the view shows the
 * new size while dragging and the size changes on release; without it the size follows the drag.
 */
public class SizeEditor extends TableEditor {
    /**
     * Resize policy: the row or column changes alone, and the table by as much.
     */
    public static final byte RESIZE_TABLE = 0;

    /**
     * Resize policy: the next row (column) of the same parent takes up the change, so the table
     * keeps its size; without a next one the table changes.
     */
    public static final byte RESIZE_NEIGHBOUR = 1;

    private TableOperations support = new TableOperations();
    private byte policy = RESIZE_TABLE;
    private boolean drawableEnabled = true;
    private double epsilon = 3;
    private Band band;
    private Band next;
    private double start;
    private double size;
    private double nextSize;
    private final Rectangle2D.Double outline = new Rectangle2D.Double();
    private final Drawable drawable = new RectangleDrawer(Color.darkGray).createDrawable(outline);
    private GraphView drawnIn;

    public TableOperations getTableSupport() {
        return support;
    }

    public void setTableSupport(TableOperations support) {
        this.support = support;
    }

    public byte getResizePolicy() {
        return policy;
    }

    public void setResizePolicy(byte policy) {
        this.policy = policy;
    }

    public boolean isTableResizeDrawableEnabled() {
        return drawableEnabled;
    }

    public void setTableResizeDrawableEnabled(boolean enabled) {
        drawableEnabled = enabled;
    }

    public double getEpsilon() {
        return epsilon;
    }

    public void setEpsilon(double epsilon) {
        this.epsilon = epsilon;
    }

    private Band borderAt(double x, double y) {
        if (node == null) {
            return null;
        }
        Band b = node.getTable().findBorder(true, x, y, epsilon);
        return b != null ? b : node.getTable().findBorder(false, x, y, epsilon);
    }

    public boolean isValidStartPosition(double x, double y) {
        return borderAt(x, y) != null;
    }

    public Cursor getCursor(PointEvent e) {
        Band b = editing ? band : borderAt(e.getViewX(), e.getViewY());
        return b == null ? null : Cursor.getPredefinedCursor(b.isRow() ? Cursor.S_RESIZE_CURSOR : Cursor.E_RESIZE_CURSOR);
    }

    /**
     * A press takes the border there; dragging and the release size its row or column.
     */
    public void mouse2DEventHappened(PointEvent e) {
        int id = e.getId();
        if (id == MouseEvent.MOUSE_PRESSED) {
            band = borderAt(e.getViewX(), e.getViewY());
            if (band == null) {
                return;
            }
            List siblings = Table.bandsOf(band.getContainer(), band.isRow());
            int i = siblings.indexOf(band);
            next = policy == RESIZE_NEIGHBOUR && i + 1 < siblings.size() ? (Band) siblings.get(i + 1) : null;
            start = band.isRow() ? e.getViewY() : e.getViewX();
            size = band.getSize();
            nextSize = next != null ? next.getSize() : 0;
            start();
            drawnIn = drawableEnabled ? view : null;
            if (drawnIn != null) {
                outline.setRect(band.getBounds());
                drawnIn.addDrawable(drawable);
            }
        } else if (editing && (id == MouseEvent.MOUSE_DRAGGED || id == MouseEvent.MOUSE_RELEASED)) {
            double delta = (band.isRow() ? e.getViewY() : e.getViewX()) - start;
            if (drawnIn == null || id == MouseEvent.MOUSE_RELEASED) {
                resize(delta);
            } else {
                Rectangle2D r = band.getBounds();
                outline.setRect(r.getX(), r.getY(), r.getWidth() + (band.isRow() ? 0 : delta), r.getHeight() + (band.isRow() ? delta : 0));
                drawnIn.updateView();
            }
            if (id == MouseEvent.MOUSE_RELEASED) {
                stopEditing();
            }
        }
    }

    /**
     * Sizes the row or column, and the next one the other way; where the next one refuses, the
     * first goes back.
     */
    private void resize(double delta) {
        double before = band.getSize();
        if (setSize(band, size + delta) && next != null && !setSize(next, nextSize - delta)) {
            setSize(band, before);
        }
    }

    private boolean setSize(Band b, double value) {
        return b.isRow() ? support.setHeight((Row) b, value, true) : support.setWidth((Column) b, value, true);
    }

    public void stopEditing() {
        if (drawnIn != null) {
            drawnIn.removeDrawable(drawable);
            drawnIn = null;
        }
        super.stopEditing();
    }
}
