package app.ui.picker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTextField;

/**
 * Colours and fonts of value table cells, and colours as text ("#rrggbb").
 */
final class ColorUtil {
    private static final Color ALTERNATE_BACKGROUND = new Color(0xEE, 0xEE, 0xF4);

    static void applyFont(CellModel model, Component component, Font font) {
        component.setFont(font);
    }

    static JTextField createTextField() {
        return new JTextField();
    }

    static Color getAlternateBackground() {
        return ALTERNATE_BACKGROUND;
    }

    static String toText(Color color) {
        return String.format("#%06x", color.getRGB() & 0xFFFFFF);
    }

    /**
     * Text that names no colour gives null.
     */
    static Color parse(String text) {
        try {
            return Color.decode(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
