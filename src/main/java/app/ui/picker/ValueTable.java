package app.ui.picker;

import java.awt.Color;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * The table of a value table panel. Each value is drawn and edited by the default renderer and
 * editor of its class (booleans as check boxes, colours as text), or drawn by the renderer the
 * configuration set.
 */
class ValueTable extends JTable {
    private TableCellRenderer renderer;

    ValueTable(TableModel model, CellModel cellModel) {
        super(model);
        TableCheckBoxRenderer checkBoxRenderer = new TableCheckBoxRenderer();
        checkBoxRenderer.setModel(cellModel);
        setDefaultRenderer(Boolean.class, checkBoxRenderer);
        TableColorCellEditor colorEditor = new TableColorCellEditor();
        colorEditor.setModel(cellModel);
        setDefaultEditor(Color.class, colorEditor);
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    void setRenderer(TableCellRenderer renderer) {
        this.renderer = renderer;
        repaint();
    }

    public TableCellRenderer getCellRenderer(int row, int column) {
        if (column == 0) {
            return super.getCellRenderer(row, column);
        }
        return this.renderer != null ? this.renderer : getDefaultRenderer(valueClass(row));
    }

    public TableCellEditor getCellEditor(int row, int column) {
        return column == 0 ? super.getCellEditor(row, column) : getDefaultEditor(valueClass(row));
    }

    private Class valueClass(int row) {
        Object value = ((TableRowValue) getModel().getValueAt(row, 0)).getValue();
        return value == null ? Object.class : value.getClass();
    }
}
