package adapter.config.table;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A row or a column of a table: a band across the table that may hold nested bands of its kind.
 * A band without nested bands has a size of its own; one with nested bands is as large as they
 * are together. Its header lies at the table's left (rows) or top (columns), one header size
 * further in for each nesting level.
 */
public abstract class Band {
    static final double MIN_SIZE = 10;

    Table table;
    Band parent;
    final ArrayList children = new ArrayList();
    double size = 40;
    boolean selected;

    /**
     * True for a row, which runs from the table's left to its right, false for a column.
     */
    public abstract boolean isRow();

    public Table getTable() {
        return parent != null ? parent.getTable() : table;
    }

    /**
     * The band this one is nested in, null for a band of the table itself.
     */
    public Band getParent() {
        return parent;
    }

    /**
     * The table or the band that holds this band.
     */
    public Object getContainer() {
        return parent != null ? parent : getTable();
    }

    public List getChildren() {
        return children;
    }

    List siblings() {
        return Table.bandsOf(getContainer(), isRow());
    }

    /**
     * 0 for a band of the table itself, one more for each band it is nested in.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public double getSize() {
        return children.isEmpty() ? size : total(children);
    }

    static double total(List bands) {
        double sum = 0;
        for (int i = 0; i < bands.size(); i++) {
            sum += ((Band) bands.get(i)).getSize();
        }
        return sum;
    }

    /**
     * Where the band starts along the table: its top (rows) or left side (columns).
     */
    public double getOffset() {
        List list = siblings();
        double offset = parent != null ? parent.getOffset() : getTable().getStart(isRow());
        return offset + total(list.subList(0, list.indexOf(this)));
    }

    public Rectangle2D getBounds() {
        TableNode node = getTable().node;
        return isRow() ? new Rectangle2D.Double(node.getX(), getOffset(), node.getWidth(), getSize())
                : new Rectangle2D.Double(getOffset(), node.getY(), getSize(), node.getHeight());
    }

    public Rectangle2D getHeaderBounds() {
        TableNode node = getTable().node;
        double in = getLevel() * Table.HEADER_SIZE;
        return isRow() ? new Rectangle2D.Double(node.getX() + in, getOffset(), Table.HEADER_SIZE, getSize())
                : new Rectangle2D.Double(getOffset(), node.getY() + in, getSize(), Table.HEADER_SIZE);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Puts the band into the table or band given at the index (first for a negative one, at the
     * end for a larger one).
     */
    public void moveTo(Object container, int index) {
        for (Object c = container; c instanceof Band; c = ((Band) c).parent) {
            if (c == this) {
                throw new IllegalArgumentException("a band cannot hold itself");
            }
        }
        if (getTable() != null) {
            siblings().remove(this);
        }
        parent = container instanceof Band ? (Band) container : null;
        table = parent != null ? parent.getTable() : (Table) container;
        List list = siblings();
        list.add(Math.max(0, Math.min(index, list.size())), this);
    }

    /**
     * Puts copies of the bands, with copies of their nested bands, at the end of the container;
     * copies maps each band to its copy.
     */
    static void copy(List bands, Object container, Map copies) {
        for (int i = 0; i < bands.size(); i++) {
            Band b = (Band) bands.get(i);
            Band copy = b.isRow() ? new Row() : new Column();
            copy.size = b.size;
            copy.moveTo(container, Integer.MAX_VALUE);
            copies.put(b, copy);
            copy(b.children, copy, copies);
        }
    }

    /**
     * Gives the band a new size. Nested bands keep their share of it when keepRatio is set, else
     * the last of them takes up the difference. Refused (false) when a band would get smaller than
     * the minimum size.
     */
    public boolean setSize(double value, boolean keepRatio) {
        if (children.isEmpty()) {
            if (value < MIN_SIZE) {
                return false;
            }
            size = value;
            return true;
        }
        double factor = value / getSize();
        if (!keepRatio) {
            Band last = (Band) children.get(children.size() - 1);
            return last.setSize(last.getSize() + value - getSize(), false);
        }
        if (smallest() * factor < MIN_SIZE) {
            return false;
        }
        scale(factor);
        return true;
    }

    private double smallest() {
        double min = children.isEmpty() ? size : Double.MAX_VALUE;
        for (int i = 0; i < children.size(); i++) {
            min = Math.min(min, ((Band) children.get(i)).smallest());
        }
        return min;
    }

    private void scale(double factor) {
        size *= factor;
        for (int i = 0; i < children.size(); i++) {
            ((Band) children.get(i)).scale(factor);
        }
    }
}
