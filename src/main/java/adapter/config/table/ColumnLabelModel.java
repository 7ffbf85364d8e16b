package adapter.config.table;

import adapter.config.NodeLabel;

/**
 * Places labels on the columns of a table (TableNode.placeColumnLabel).
 */
public class ColumnLabelModel extends BandLabelModel {
    ColumnLabelModel(Table table) {
        super(table);
    }

    boolean forRows() {
        return false;
    }

    /**
     * The column a label of this model lies on.
     */
    public static Column getColumn(NodeLabel label) {
        return (Column) getBand(label);
    }
}
