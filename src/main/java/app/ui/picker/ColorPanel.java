package app.ui.picker;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;

/**
 * Editor of a colour option: a button in the option's colour opens a palette popup. The button
 * previews the palette colour under the pointer.
 */
public class ColorPanel extends EditorOwner implements ItemObserver {
    private final ColorItem item;
    private Color color;

    public ColorPanel(ColorItem item, LocalizedStrings strings) {
        this.item = item;
        this.color = (Color) item.getValue();
        this.editButton.setBackground(this.color);
        this.editButton.setPreferredSize(new Dimension(48, 20));
        this.editButton.addActionListener(new PopupShowAction(this, new ColorPopup(this, item, strings)));
    }

    public Color getColor() {
        return this.color;
    }

    public void setColor(Color color) {
        this.color = color;
        this.item.setValue(color);
        this.editButton.setBackground(color);
    }

    /**
     * Shows the hovered colour; null shows the panel's own again.
     */
    public void onItemHovered(PickerItem item) {
        this.editButton.setBackground(item == null ? this.color : item.getColor());
    }

    public void onHoverEnded(PickerItem item) {
        this.editButton.setBackground(this.color);
    }

    static JButton getButton(ColorPanel panel) {
        return panel.editButton;
    }

    static Color getColorValue(ColorPanel panel) {
        return panel.color;
    }
}
