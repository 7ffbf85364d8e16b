/*
 * Builds the rows and table from the config through ArrayOwner and keeps the RendererHolder in a
 * field so the renderer binding lasts as long as the panel. A ListSelectionHandler on the table's
 * selection model reacts to row changes. The table, in a scroll pane, takes the free space, and
 * the description area sits beneath it.
 */
package app.ui.picker;

import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableModel;

/**
 * A table of option values, the items of a Config, with the selected value's description below.
 */
public class ValueTablePanel extends JPanel {
    private final JTable table;
    private final JTextArea description = new JTextArea(3, 20);
    private final RendererHolder rendererHolder;

    public ValueTablePanel(Config config) {
        super(new GridBagLayout());
        ArrayOwner rows = new ArrayOwner(config);
        this.table = rows.table;
        this.rendererHolder = new RendererHolder(config, rows.table);
        this.table.getSelectionModel().addListSelectionListener(new ListSelectionHandler(this));
        // The description is read-only and wraps at word boundaries.
        this.description.setEditable(false);
        this.description.setLineWrap(true);
        this.description.setWrapStyleWord(true);
        add(new JScrollPane(this.table), new GridConstraints(0, 0, 1, 1, 1.0d, 1.0d, GridConstraints.CENTER,
                GridConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0).toConstraints());
        add(new JScrollPane(this.description), new GridConstraints(0, 1, 1, 1, 1.0d, 0.0d, GridConstraints.CENTER,
                GridConstraints.HORIZONTAL, new Insets(4, 0, 0, 0), 0, 0).toConstraints());
    }

    /**
     * These accessors let other classes of the package reach the table and its model and replace
     * the description text.
     */
    static JTable getTable(ValueTablePanel panel) {
        return panel.table;
    }

    static TableModel getTableModel(ValueTablePanel panel) {
        return panel.table.getModel();
    }

    static void setDescription(ValueTablePanel panel, String text) {
        panel.description.setText(text);
    }
}
