/*
 * Passes keyboard focus on to the edit button whenever the watched component gains focus; losing
 * focus does nothing.
 */
package app.ui.picker;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;

class EditButtonFocusListener implements FocusListener {
    private final JButton editButton;
    private final EditorOwner owner;

    EditButtonFocusListener(EditorOwner owner, JButton button) {
        this.owner = owner;
        this.editButton = button;
    }

    @Override
    public void focusGained(FocusEvent focusEvent) {
        // The check skips a request for focus the button already holds.
        if (!this.editButton.hasFocus()) {
            this.editButton.requestFocus();
        }
    }

    @Override
    public void focusLost(FocusEvent focusEvent) {

    }
}
