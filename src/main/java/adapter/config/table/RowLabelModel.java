package adapter.config.table;

import adapter.config.NodeLabel;

/**
 * Places labels on the rows of a table (TableNode.placeRowLabel).
 */
public class RowLabelModel extends BandLabelModel {
    RowLabelModel(Table table) {
        super(table);
    }

    boolean forRows() {
        return true;
    }

    /**
     * The row a label of this model lies on.
     */
    public static Row getRow(NodeLabel label) {
        return (Row) getBand(label);
    }
}
