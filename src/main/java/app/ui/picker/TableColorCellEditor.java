/*
 * A text-field cell editor built from ColorUtil.createTextField that, before each edit, has
 * ColorUtil.applyFont set the editor's font from the model and the table's font, then lets
 * DefaultCellEditor load the cell value.
 */
package app.ui.picker;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

final class TableColorCellEditor extends DefaultCellEditor implements CellEditorRenderer {
    CellModel model;

    TableColorCellEditor() {
        super(ColorUtil.createTextField());
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        ColorUtil.applyFont(this.model, this.editorComponent, table.getFont());
        return super.getTableCellEditorComponent(table, value, isSelected, row, column);
    }

    public CellModel getModel() {
        return this.model;
    }

    public void setModel(CellModel model) {
        this.model = model;
    }
}
