package y.Q.P;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.List;

import adapter.config.PointEvent;
import adapter.config.table.Band;
import adapter.config.table.Table;
import y.Q.PW;

/**
 * Reorders the rows and columns of a table node: a row or column whose header is dragged goes
 * where the pointer is released, through the table support, so that its contents move along.
 */
public class u extends TableEditor {
    /**
     * Move policy: a row or column keeps its parent and changes its place among its siblings.
     */
    public static final byte MOVE_WITHIN_PARENT = 0;

    /**
     * Move policy: the drop point also picks the parent, the innermost row (column) that it lies
     * beside, right of (below) its header, up to the maximum level; none is the table.
     */
    public static final byte MOVE_ACROSS_LEVELS = 1;

    private s support = new s();
    private int maxRowLevel = Integer.MAX_VALUE;
    private int maxColumnLevel = Integer.MAX_VALUE;
    private byte policy = MOVE_WITHIN_PARENT;
    private boolean extendedHit;
    private Band dragged;

    public s y_7() {
        return support;
    }

    public void y(s support) {
        this.support = support;
    }

    public int y_9() {
        return maxRowLevel;
    }

    public void P(int level) {
        maxRowLevel = level;
    }

    public int P_5() {
        return maxColumnLevel;
    }

    public void y(int level) {
        maxColumnLevel = level;
    }

    public byte y_10() {
        return policy;
    }

    public void y(byte policy) {
        this.policy = policy;
    }

    /**
     * Whether a drag may start anywhere on a row or column, not only on its header.
     */
    public boolean b_3() {
        return extendedHit;
    }

    public void P(boolean enabled) {
        extendedHit = enabled;
    }

    public boolean y(double x, double y) {
        return bandAt(x, y, extendedHit) != null;
    }

    public Cursor y(PW event) {
        PointEvent e = (PointEvent) event;
        return editing || y(e.getViewX(), e.getViewY()) ? Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR) : null;
    }

    /**
     * A press takes the row or column there, its release drops it.
     */
    public void y_5(PW event) {
        PointEvent e = (PointEvent) event;
        if (e.getId() == MouseEvent.MOUSE_PRESSED) {
            dragged = bandAt(e.getViewX(), e.getViewY(), extendedHit);
            if (dragged != null) {
                start();
            }
        } else if (editing && e.getId() == MouseEvent.MOUSE_RELEASED) {
            drop(e.getViewX(), e.getViewY());
            P_4();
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
                support.y((n) dragged, (K) container);
            }
            support.y((n) dragged, index);
        } else {
            if (container != dragged.getContainer()) {
                support.y((p) dragged, (J) container);
            }
            support.y((p) dragged, index);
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
