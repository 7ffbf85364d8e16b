package app.ui.picker;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * A click on the list chooses the image under the pointer and closes the popup.
 */
class ImageClickHandler extends MouseAdapter {
    private final ImageOptionsMenu menu;
    private final JList list;

    ImageClickHandler(ImageOptionsMenu menu, JList list) {
        this.menu = menu;
        this.list = list;
    }

    public void mouseClicked(MouseEvent e) {
        int index = this.list.locationToIndex(e.getPoint());
        if (index < 0) {
            return;
        }
        ImageOptionsMenu.setImageError(this.menu, false);
        this.menu.notifySelection(ImageOptionsMenu.getItems(this.menu)[index]);
        ImageOptionsMenu.getPopupMenu(this.menu).setVisible(false);
    }
}
