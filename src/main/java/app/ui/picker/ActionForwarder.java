/*
 * Forwards every action event, ignoring its details, to PanelController.refresh with the
 * controller given at construction.
 */
package app.ui.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder implements ActionListener {
    private final PanelController owner;

    ActionForwarder(PanelController owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PanelController.refresh(owner);
    }
}
