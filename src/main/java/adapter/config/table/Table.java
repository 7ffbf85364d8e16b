package adapter.config.table;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;

import y.Q.P.ColumnContainer;
import y.Q.P.RowContainer;

/**
 * The rows and columns of a table node. The rows lie below the column headers, the columns right
 * of the row headers; the node is as high as its rows and as wide as its columns, with their
 * headers.
 */
public class Table implements RowContainer, ColumnContainer, TableGroupNodeRealizer.RowContainer, TableGroupNodeRealizer.ColumnContainer {
    /**
     * The width of a row header and the height of a column header.
     */
    public static final double HEADER_SIZE = 20;

    final TableNode node;
    final ArrayList rows = new ArrayList();
    final ArrayList columns = new ArrayList();

    Table(TableNode node) {
        this.node = node;
    }

    public TableNode getNode() {
        return node;
    }

    public List getRows() {
        return rows;
    }

    public List getColumns() {
        return columns;
    }

    List getBands(boolean rows) {
        return rows ? this.rows : columns;
    }

    /**
     * The rows (columns) that the table or band given holds.
     */
    public static List bandsOf(Object container, boolean rows) {
        return container instanceof Band ? ((Band) container).children : ((Table) container).getBands(rows);
    }

    /**
     * The table of a container: the table itself or the table of a row or column.
     */
    public static Table of(Object container) {
        return container instanceof Band ? ((Band) container).getTable() : (Table) container;
    }

    /**
     * The width of the row headers (rows) or the height of the column headers: one header size for
     * each nesting level.
     */
    public double getInset(boolean rows) {
        return depth(getBands(rows)) * HEADER_SIZE;
    }

    private static int depth(List bands) {
        int depth = 0;
        for (int i = 0; i < bands.size(); i++) {
            depth = Math.max(depth, 1 + depth(((Band) bands.get(i)).children));
        }
        return depth;
    }

    double getStart(boolean rows) {
        return rows ? node.getY() + getInset(false) : node.getX() + getInset(true);
    }

    /**
     * Fits the node to its rows and columns; without rows (columns) it keeps its height (width).
     */
    public void update() {
        double width = columns.isEmpty() ? node.getWidth() : getInset(true) + Band.total(columns);
        double height = rows.isEmpty() ? node.getHeight() : getInset(false) + Band.total(rows);
        node.setSize(width, height);
    }

    /**
     * Selects or unselects all rows (columns), nested ones too.
     */
    public void setSelected(boolean rows, boolean selected) {
        List bands = innermostFirst(getBands(rows), new ArrayList());
        for (int i = 0; i < bands.size(); i++) {
            ((Band) bands.get(i)).selected = selected;
        }
    }

    /**
     * The rows (columns) without nested ones, top to bottom (left to right).
     */
    public List getLeaves(boolean rows) {
        List leaves = innermostFirst(getBands(rows), new ArrayList());
        for (int i = leaves.size() - 1; i >= 0; i--) {
            if (!((Band) leaves.get(i)).children.isEmpty()) {
                leaves.remove(i);
            }
        }
        return leaves;
    }

    /**
     * The innermost row (column) whose header holds the point; when extended, whose whole area
     * holds it.
     */
    public Band find(boolean rows, double x, double y, boolean extended) {
        List bands = innermostFirst(getBands(rows), new ArrayList());
        for (int i = 0; i < bands.size(); i++) {
            Band b = (Band) bands.get(i);
            if ((extended ? b.getBounds() : b.getHeaderBounds()).contains(x, y)) {
                return b;
            }
        }
        return null;
    }

    /**
     * The innermost row (column) whose bottom (right) border lies within epsilon of the point.
     */
    public Band findBorder(boolean rows, double x, double y, double epsilon) {
        List bands = innermostFirst(getBands(rows), new ArrayList());
        for (int i = 0; i < bands.size(); i++) {
            Band b = (Band) bands.get(i);
            Rectangle2D r = b.getBounds();
            double distance = rows ? Math.abs(r.getMaxY() - y) : Math.abs(r.getMaxX() - x);
            if (distance <= epsilon && new Rectangle2D.Double(r.getX() - epsilon, r.getY() - epsilon,
                    r.getWidth() + 2 * epsilon, r.getHeight() + 2 * epsilon).contains(x, y)) {
                return b;
            }
        }
        return null;
    }

    /**
     * Adds the bands to the list, each after the bands nested in it.
     */
    private static List innermostFirst(List bands, List list) {
        for (int i = 0; i < bands.size(); i++) {
            Band b = (Band) bands.get(i);
            innermostFirst(b.children, list);
            list.add(b);
        }
        return list;
    }
}
