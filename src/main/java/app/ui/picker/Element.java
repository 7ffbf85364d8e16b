package app.ui.picker;

/**
 * What filters test. The rows of a value table (TableRowValue) are elements.
 */
public class Element {
}
