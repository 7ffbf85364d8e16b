/*
 * Menu action with the given label that, when chosen, calls the menu's browse with that menu's own
 * popup menu.
 */
package app.ui.picker;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class BrowseAction extends AbstractAction {
    private final ImageOptionsMenu menu;

    BrowseAction(ImageOptionsMenu menu, String label) {
        super(label);
        this.menu = menu;
    }

    public void actionPerformed(ActionEvent e) {
        this.menu.browse(ImageOptionsMenu.getPopupMenu(this.menu));
    }
}
