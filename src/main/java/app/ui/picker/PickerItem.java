package app.ui.picker;

import java.awt.Color;

/**
 * A colour of a palette.
 */
public class PickerItem {
    private final Color color;

    PickerItem(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return this.color;
    }
}
