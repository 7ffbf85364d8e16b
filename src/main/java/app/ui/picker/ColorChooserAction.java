/*
 * Opens a color chooser when the action fires, titled with the item's localized label, anchored to
 * the panel's button and seeded with the panel's current color; a chosen color is written back to
 * the panel.
 */
package app.ui.picker;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ColorChooserAction implements ActionListener {
    private final ColorItem item;
    private final LocalizedStrings strings;
    private final ColorPanel panel;

    ColorChooserAction(ColorPanel panel, ColorItem item, LocalizedStrings strings) {
        this.panel = panel;
        this.item = item;
        this.strings = strings;
    }

    @Override // java.awt.event.ActionListener
    public void actionPerformed(ActionEvent actionEvent) {
        String title = ValueUtil.getLabel(this.item, this.strings);
        Color color = ColorChooser.choose(
                ColorPanel.getButton(this.panel),
                title,
                ColorPanel.getColorValue(this.panel),
                this.item);
        // A null result leaves the panel's color unchanged.
        if (color != null) {
            this.panel.setColor(color);
        }
    }
}
