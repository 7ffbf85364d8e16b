/*
 * Opens the color popup directly below the panel's button, left-aligned with it, after setting the
 * popup to the panel's current color so it opens on that value.
 */
package app.ui.picker;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PopupShowAction implements ActionListener {
    private final ColorPopup popup;
    private final ColorPanel panel;

    PopupShowAction(ColorPanel panel, ColorPopup popup) {
        this.panel = panel;
        this.popup = popup;
    }

    @Override // java.awt.event.ActionListener
    public void actionPerformed(ActionEvent e) {
        this.popup.setColor(this.panel.getColor());
        this.popup.getPopupMenu().show(ColorPanel.getButton(this.panel), 0, ColorPanel.getButton(this.panel).getHeight());
    }
}
