/*
 * Receives Swing cell editor stop and cancel notifications and calls the matching host method; the
 * ChangeEvent is dropped, so the host learns only which callback fired.
 */
package adapter.config;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * Adapter for CellEditorListeners that forwards the events to its owner.
 */
final class CellEditorAdapter implements CellEditorListener
{
    private final CellEditorHost owner;

    CellEditorAdapter(CellEditorHost owner) {
        this.owner = owner;
    }

    public void editingStopped(ChangeEvent e) {
        owner.cellEditingStopped();
    }

    public void editingCanceled(ChangeEvent e) {
        owner.cellEditingCanceled();
    }
}
