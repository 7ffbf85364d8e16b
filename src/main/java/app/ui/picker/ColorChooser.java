package app.ui.picker;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;

final class ColorChooser {
    /**
     * The colour chosen in a modal chooser dialog titled title that starts at initial; null when
     * the dialog is cancelled.
     */
    static Color choose(Component parent, String title, Color initial, ColorItem item) {
        return JColorChooser.showDialog(parent, title, initial);
    }
}
