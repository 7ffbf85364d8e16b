/*
 * Tells a PopupController when its popup goes away: cancelling closes it at once, and hiding
 * closes it only if the dismissed flag is still set.
 */
package app.ui.picker;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupVisibilityListener implements PopupMenuListener {
    private final PopupController controller;

    PopupVisibilityListener(PopupController controller) {
        this.controller = controller;
    }

    public void popupMenuCanceled(PopupMenuEvent e) {
        PopupController.setDismissed(this.controller, true);
        this.controller.close();
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        if (PopupController.isDismissed(this.controller)) {
            this.controller.close();
        }
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
        // Each showing sets the flag, which popupMenuWillBecomeInvisible then checks.
        PopupController.setDismissed(this.controller, true);
    }
}
