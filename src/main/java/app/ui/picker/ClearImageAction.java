/*
 * Menu action with the given label that, when chosen, calls setImageError with true on the menu
 * and then notifyCleared.
 */
package app.ui.picker;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ClearImageAction extends AbstractAction {
    private final ImageOptionsMenu menu;

    ClearImageAction(ImageOptionsMenu menu, String label) {
        super(label);
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        ImageOptionsMenu.setImageError(this.menu, true);
        this.menu.notifyCleared();
    }
}
