package app.ui.picker;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * An option editor panel with an edit button; focus reaching the panel goes on to the button.
 */
class EditorOwner extends JPanel {
    final JButton editButton = new JButton();

    EditorOwner() {
        super(new BorderLayout());
        add(this.editButton);
        setFocusable(true);
        addFocusListener(new EditButtonFocusListener(this, this.editButton));
    }
}
