/*
 * Renders table cells as a check box whose tick comes from ValueUtil.toBoolean on the cell value
 * and whose enabled state follows the model's isEditable. One JCheckBox is reused for every cell,
 * so each call sets its colors and state again before returning it.
 */
package app.ui.picker;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class TableCheckBoxRenderer implements TableCellRenderer, CellEditorRenderer {
    private JCheckBox checkBox;
    private CellModel model;

    public TableCheckBoxRenderer() {
        this.checkBox = new JCheckBox();
    }

    public CellModel getModel() {
        return this.model;
    }

    /**
     * setModel must be called before the first render, since the model is read on every call.
     */
    public void setModel(CellModel cellModel) {
        this.model = cellModel;
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
            boolean isSelected, boolean hasFocus, int rowIndex,
            int colIndex) {
        boolean skipSelectedColors = Config.flowFlag;
        // Selected cells take the table's selection colors and return early when Config.flowFlag
        // is false.
        if (isSelected) {
            this.checkBox.setForeground(table.getSelectionForeground());
            this.checkBox.setBackground(table.getSelectionBackground());
            if (!skipSelectedColors) {
                this.checkBox.setSelected(ValueUtil.toBoolean(value));
                this.checkBox.setEnabled(this.model.isEditable());
                return this.checkBox;
            }
        }
        // Highlighted rows get ColorUtil's alternate background; other rows get the table's own
        // colors.
        if (this.model.isHighlighted()) {
            this.checkBox.setForeground(table.getForeground());
            this.checkBox.setBackground(ColorUtil.getAlternateBackground());
            if (skipSelectedColors) {
                this.checkBox.setForeground(table.getForeground());
                this.checkBox.setBackground(table.getBackground());
            }
        } else {
            this.checkBox.setForeground(table.getForeground());
            this.checkBox.setBackground(table.getBackground());
        }
        this.checkBox.setSelected(ValueUtil.toBoolean(value));
        this.checkBox.setEnabled(this.model.isEditable());
        return this.checkBox;
    }
}
