/*
 * Before the image option's popup shows, its first child is cast to the list and its selection is
 * cleared, so no image opens highlighted.
 */
package app.ui.picker;

import javax.swing.JList;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The image list opens without a highlighted image.
 */
class PopupListener implements PopupMenuListener {
    private final ImageOptionsMenu menu;

    PopupListener(ImageOptionsMenu menu) {
        this.menu = menu;
    }

    /**
     * The popup's component 0 must be the JList, or the cast fails.
     */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        ((JList) ImageOptionsMenu.getPopupMenu(this.menu).getComponent(0)).clearSelection();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
    }
}
