package y.Q.P;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.List;

import adapter.config.PointEvent;
import adapter.config.table.Band;
import adapter.config.table.Column;
import adapter.config.table.Row;
import adapter.config.table.Table;

/**
 * Reorders the rows and columns of a table node: a row or column whose header is dragged goes
 * where the pointer is released, through the table support, so that its contents move along.
 */
public class OrderEditor extends TableEditor {
    /**
     * Move policy: a row or column keeps its parent and changes its place among its siblings.
     */
    public static final byte MOVE_WITHIN_PARENT = 0;

    /**
     * Move policy: the drop point also picks the parent, the innermost row (column) that it lies
     * beside, right of (below) its header, up to the maximum level; none is the table.
     */
    public static final byte MOVE_ACROSS_LEVELS = 1;

    private TableOperations support = new TableOperations();
    private int maxRowLevel = Integer.MAX_VALUE;
    private int maxColumnLevel = Integer.MAX_VALUE;
    private byte policy = MOVE_WITHIN_PARENT;
    private boolean extendedHit;
    private Band dragged;

    public TableOperations getTableSupport() {
        return support;
    }

    public void setTableSupport(TableOperations support) {
        this.support = support;
    }

    public int getMaxRowLevel() {
        return maxRowLevel;
    }

    public void setMaxRowLevel(int level) {
        maxRowLevel = level;
    }

    public int getMaxColumnLevel() {
        return maxColumnLevel;
    }

    public void setMaxColumnLevel(int level) {
        maxColumnLevel = level;
    }

    public byte getMovePolicy() {
        return policy;
    }

    public void setMovePolicy(byte policy) {
        this.policy = policy;
    }

    /**
     * Whether a drag may start anywhere on a row or column, not only on its header.
     */
    public boolean isExtendedMovementHitEnabled() {
        return extendedHit;
    }

    public void setExtendedMovementHitEnabled(boolean enabled) {
        extendedHit = enabled;
    }

    public boolean isValidStartPosition(double x, double y) {
        return bandAt(x, y, extendedHit) != null;
    }

    public Cursor getCursor(PointEvent e) {
        return editing || isValidStartPosition(e.getViewX(), e.getViewY()) ? Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR) : null;
    }

    /**
     * A press takes the row or column there, its release drops it.
     */
    public void mouse2DEventHappened(PointEvent e) {
        if (e.getId() == MouseEvent.MOUSE_PRESSED) {
            dragged = bandAt(e.getViewX(), e.getViewY(), extendedHit);
            if (dragged != null) {
                start();
            }
        } else if (editing && e.getId() == MouseEvent.MOUSE_RELEASED) {
            drop(e.getViewX(), e.getViewY());
            stopEditing();
        }
    }

    private void drop(double x, double y) {
        boolean rows = dragged.isRow();
        double along = rows ? y : x;
        Table table = dragged.getTable();
        Object container = policy != MOVE_ACROSS_LEVELS ? dragged.getContainer()
                : parentAt(Table.bandsOf(table, rows), table, along, rows ? x : y, rows ? maxRowLevel : maxColumnLevel);
        List siblings = Table.bandsOf(container, rows);
        int index = 0;
        for (int i = 0; i < siblings.size(); i++) {
            Band b = (Band) siblings.get(i);
            if (b != dragged && b.getOffset() + b.getSize() / 2 < along) {
                index++;
            }
        }
        if (rows) {
            if (container != dragged.getContainer()) {
                support.setParent((Row) dragged, (RowContainer) container);
            }
            support.setIndex((Row) dragged, index);
        } else {
            if (container != dragged.getContainer()) {
                support.setParent((Column) dragged, (ColumnContainer) container);
            }
            support.setIndex((Column) dragged, index);
        }
    }

    private Object parentAt(List bands, Object container, double along, double across, int maxLevel) {
        for (int i = 0; i < bands.size(); i++) {
            Band b = (Band) bands.get(i);
            Rectangle2D h = b.getHeaderBounds();
            boolean beside = b.isRow() ? h.getMinY() <= along && along < h.getMaxY() && across >= h.getMaxX()
                    : h.getMinX() <= along && along < h.getMaxX() && across >= h.getMaxY();
            if (b != dragged && beside && b.getLevel() < maxLevel) {
                return parentAt(b.getChildren(), b, along, across, maxLevel);
            }
        }
        return container;
    }
}
