package app.ui.picker;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

/**
 * The rows of a value table: the items of its configuration, each a TableRowValue shown beside
 * its value. Colours and URLs are shown and edited as text; an edited value keeps its class. The
 * selected row is the host's value.
 */
class ArrayOwner extends AbstractTableModel implements ListSelectionListener {
    final Config host;
    final ValueTable table;
    private final UrlConverter urlConverter = new UrlConverter();
    private Object[] items;

    ArrayOwner(Config host) {
        this.host = host;
        Object[] items = (Object[]) host.getProperty(PropertyNames.ITEMS);
        this.items = items == null ? new Object[0] : items;
        this.table = new ValueTable(this, host);
        this.table.getSelectionModel().addListSelectionListener(this);
        new ArrayPropertyListener(this);
    }

    public void valueChanged(ListSelectionEvent e) {
        int row = this.table.getSelectedRow();
        if (!e.getValueIsAdjusting()) {
            this.host.setValue(row < 0 ? null : this.items[row]);
        }
    }

    /**
     * Items are not replaced under an open cell editor.
     */
    boolean isActive() {
        return !this.table.isEditing();
    }

    void updateItems(Object[] items) {
        this.items = items;
        fireTableDataChanged();
    }

    /**
     * Selects the row of the value, or none.
     */
    void setValue(Object value) {
        int row = Arrays.asList(this.items).indexOf(value);
        if (row < 0) {
            this.table.clearSelection();
        } else {
            this.table.setRowSelectionInterval(row, row);
        }
    }

    public int getRowCount() {
        return this.items.length;
    }

    public int getColumnCount() {
        return 2;
    }

    public boolean isCellEditable(int row, int column) {
        return column == 1 && this.host.isEditable();
    }

    public Object getValueAt(int row, int column) {
        TableRowValue rowValue = (TableRowValue) this.items[row];
        Object value = rowValue.getValue();
        if (column == 0) {
            return rowValue;
        }
        if (value instanceof Color) {
            return ColorUtil.toText((Color) value);
        }
        return this.urlConverter.getType().isInstance(value) ? this.urlConverter.format(value) : value;
    }

    public void setValueAt(Object newValue, int row, int column) {
        TableRowValue rowValue = (TableRowValue) this.items[row];
        Object value = rowValue.getValue();
        if (value instanceof Color) {
            value = ColorUtil.parse((String) newValue);
        } else if (this.urlConverter.getType().isInstance(value)) {
            value = this.urlConverter.parse((String) newValue);
        } else if (value != null && !value.getClass().isInstance(newValue)) {
            // Other values keep their class, made from the text as JTable's editors do.
            try {
                value = value.getClass().getConstructor(String.class).newInstance(newValue);
            } catch (ReflectiveOperationException e) {
                value = null;
            }
        } else {
            value = newValue;
        }
        // Text that gives no value of the old value's class keeps the old value.
        if (value != null) {
            rowValue.setValue(value);
            fireTableCellUpdated(row, column);
        }
    }
}
