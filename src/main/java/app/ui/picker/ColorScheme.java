/*
 * Holds ten optional colors for a picker's look, each with a getter and a setter that only read or
 * replace its field. Nothing is derived or checked: every color starts null and stays null until
 * set, so readers get null for any color never assigned.
 */
package app.ui.picker;

import java.awt.Color;

public class ColorScheme {
    /**
     * The fields are package-visible, so code in this package can assign them directly without
     * going through the setters.
     */
    Color background = null;
    Color foreground = null;
    Color selectionForeground = null;
    Color selectionBackground = null;
    Color gridColor = null;
    Color border = null;
    Color hoverColor = null;
    Color disabledColor = null;
    Color accentColor = null;
    Color shadowColor = null;

    /**
     * The constructor is package-private, so only code in this package creates instances.
     */
    ColorScheme() {}

    public Color getBackground() {
        return this.background;
    }

    public void setBackground(Color color) {
        this.background = color;
    }

    public Color getForeground() {
        return this.foreground;
    }

    public void setForeground(Color color) {
        this.foreground = color;
    }

    public Color getSelectionForeground() {
        return this.selectionForeground;
    }

    public void setSelectionForeground(Color color) {
        this.selectionForeground = color;
    }

    public Color getSelectionBackground() {
        return this.selectionBackground;
    }

    public void setSelectionBackground(Color color) {
        this.selectionBackground = color;
    }

    public Color getGridColor() {
        return this.gridColor;
    }

    public void setGridColor(Color color) {
        this.gridColor = color;
    }

    public Color getBorder() {
        return this.border;
    }

    public void setBorder(Color color) {
        this.border = color;
    }

    public Color getHoverColor() {
        return this.hoverColor;
    }

    public void setHoverColor(Color color) {
        this.hoverColor = color;
    }

    public Color getDisabledColor() {
        return this.disabledColor;
    }

    public void setDisabledColor(Color color) {
        this.disabledColor = color;
    }

    public Color getAccentColor() {
        return this.accentColor;
    }

    public void setAccentColor(Color color) {
        this.accentColor = color;
    }

    public Color getShadowColor() {
        return this.shadowColor;
    }

    public void setShadowColor(Color color) {
        this.shadowColor = color;
    }
}
