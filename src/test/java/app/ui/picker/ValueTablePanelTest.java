/*
 * Checks that ValueTablePanel shows the Config's ITEMS as rows with their values in column 1,
 * edits them by type, shows the selected row's description, and follows later changes to ITEMS and
 * RENDERER. It also checks that a panel nobody holds stops listening to its Config.
 */
package app.ui.picker;

import static org.junit.Assert.*;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.Test;

public class ValueTablePanelTest {
    private JTable table;

    /**
     * Types text into the value cell's editor and commits it, returning the cell's value as text;
     * text that does not parse leaves the old value in place.
     */
    private String edit(int row, String text) {
        table.editCellAt(row, 1);
        ((JTextField) table.getEditorComponent()).setText(text);
        table.getCellEditor().stopCellEditing();
        return table.getValueAt(row, 1).toString();
    }

    @Test
    public void tableShowsAndEditsValuesDescribesTheSelectedOneAndFollowsTheConfig() throws Exception {
        Config config = new Config(true, false, true);
        TableRowValue color = new TableRowValue("color", Color.RED, "A colour");
        config.setProperty(PropertyNames.ITEMS, new Object[] {new TableRowValue("flag", true, "A flag"), color,
                new TableRowValue("url", new URL("http://a.org/"), null), new TableRowValue("number", 1.5, null)});
        ValueTablePanel panel = new ValueTablePanel(config);
        table = ValueTablePanel.getTable(panel);
        // A Boolean value renders as a selected check box.
        assertTrue(((JCheckBox) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1)).isSelected());
        assertEquals("#00ff00", edit(1, "#00ff00"));
        assertEquals(Color.GREEN, color.getValue());
        // The text green is not taken, so the cell keeps #00ff00; the URL and number rows below
        // behave the same way.
        assertEquals("#00ff00", edit(1, "green"));
        assertEquals("http://b.org/x", edit(2, "http://b.org/x"));
        assertEquals("http://b.org/x", edit(2, "no url"));
        edit(3, "2.5");
        // A parsed number is stored as a Double, not as text.
        assertEquals(2.5, table.getValueAt(3, 1));
        assertEquals("2.5", edit(3, "no number"));
        JTextArea description = (JTextArea) ((JScrollPane) panel.getComponent(1)).getViewport().getView();
        table.setRowSelectionInterval(0, 0);
        assertEquals("A flag", description.getText());
        table.clearSelection();
        assertEquals("", description.getText());
        table.setRowSelectionInterval(1, 1);
        // Replacing ITEMS keeps the selected item selected at its new row 0.
        config.setProperty(PropertyNames.ITEMS, new Object[] {color});
        assertEquals(0, table.getSelectedRow());
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        config.setProperty(PropertyNames.RENDERER, renderer);
        assertSame(renderer, table.getCellRenderer(0, 1));
    }

    @Test
    public void listenersOfCollectedPanelsAreDropped() {
        List removed = new ArrayList();
        Config host = new Config(true, false, true) {
            public void removeListener(String name, PropertyChangeListener listener) {
                removed.add(name);
            }
        };
        new ValueTablePanel(host);
        // Garbage collection is not certain, so it is retried up to 100 times, each time firing
        // both properties so that a collected panel's listeners get removed.
        for (int i = 0; i < 100 && removed.size() < 2; i++) {
            System.gc();
            host.setProperty(PropertyNames.ITEMS, new Object[0]);
            host.setProperty(PropertyNames.RENDERER, null);
        }
        assertTrue(removed.contains(PropertyNames.ITEMS) && removed.contains(PropertyNames.RENDERER));
    }
}
