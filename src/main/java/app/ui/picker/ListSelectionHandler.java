/*
 * Shows a description for the selected table row: when its first-column TableRowValue yields a
 * String, that text is set on the panel, otherwise the description is cleared.
 */
package app.ui.picker;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionHandler implements ListSelectionListener {
    private final ValueTablePanel panel;

    ListSelectionHandler(ValueTablePanel panel) {
        this.panel = panel;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
		// Intermediate events while the selection is still changing are ignored; only the final
		// one updates the description.
		if (e.getValueIsAdjusting()) {
			return;
		}
        int selectedRow = ValueTablePanel.getTable(panel).getSelectedRow();
        if (selectedRow < 0) {
            ValueTablePanel.setDescription(panel, null);
            return;
        }
        TableRowValue value = (TableRowValue) ValueTablePanel.getTableModel(panel).getValueAt(selectedRow, 0);
        // Custom rows read their ValueMode.CUSTOM value, other rows the Config.STANDARD one.
        Object obj = value.getValue(value.isCustom() ? ValueMode.CUSTOM : Config.STANDARD);
        if (obj instanceof String) {
            ValueTablePanel.setDescription(panel, (String) obj);
            if (!Config.flowFlag) {
                return;
            }
        }
        ValueTablePanel.setDescription(panel, null);
    }
}
