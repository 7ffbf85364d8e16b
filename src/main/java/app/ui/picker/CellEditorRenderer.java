package app.ui.picker;

/**
 * A cell renderer or editor that reads from a cell model how it draws.
 */
interface CellEditorRenderer {
    CellModel getModel();

    void setModel(CellModel model);
}
