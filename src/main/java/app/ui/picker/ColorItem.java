package app.ui.picker;

import java.awt.Color;

/**
 * A colour option: a name and a colour value.
 */
public class ColorItem extends PropertyHost {
    private final String name;

    public ColorItem(String name, Color color) {
        this.name = name;
        setValue(color);
    }

    public String getName() {
        return this.name;
    }
}
