package app.ui.picker;

import java.awt.Color;

import javax.swing.DefaultComboBoxModel;

final class TooltipText {
    /**
     * The item's label, the one at its place in the source, with its red, green and blue.
     */
    static String build(PickerItem item, DefaultComboBoxModel source, String[] labels) {
        Color color = item.getColor();
        return labels[source.getIndexOf(item)] + " (" + color.getRed() + ", " + color.getGreen() + ", "
                + color.getBlue() + ")";
    }
}
