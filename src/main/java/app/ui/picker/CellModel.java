package app.ui.picker;

/**
 * How the cells of a value table behave and look.
 */
public interface CellModel {
    boolean isEditable();

    /**
     * Unselected cells get the alternate background.
     */
    boolean isHighlighted();

    /**
     * A renderer set on the configuration replaces the table's own.
     */
    boolean isRendererEnabled();
}
