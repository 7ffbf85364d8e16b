package app.ui.picker;

/**
 * Names of the properties a PropertyHost tells its listeners about.
 */
public final class PropertyNames {
    public static final String VALUE = "value";
    /** The rows of a value table, an Object[] of TableRowValue. */
    public static final String ITEMS = "items";
    /** A TableCellRenderer for the values of a value table. */
    public static final String RENDERER = "renderer";

    private PropertyNames() {}
}
