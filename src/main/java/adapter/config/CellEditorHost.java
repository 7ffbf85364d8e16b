package adapter.config;

/**
 * Hosts a cell editor and learns when its editing stops or is canceled (CellEditorAdapter).
 */
interface CellEditorHost {
    void cellEditingStopped();

    void cellEditingCanceled();
}
