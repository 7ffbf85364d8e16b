/*
 * Builds the popup once: a palette over COLORS, then a separator and the chooser entry. Palette
 * actions go through an ActionForwarder holding this popup, and visibility changes through a
 * PopupVisibilityListener. refresh applies the selected colour, and close ends the hover preview.
 */
package app.ui.picker;

import java.awt.Color;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The popup of a colour panel: a palette of named colours and an entry that opens a colour
 * chooser. A palette click sets the panel's colour; a popup closed without a choice takes the
 * preview back.
 */
class ColorPopup extends PopupController {
    /**
     * Passed to the palette alongside NAMES by index, so both arrays need the same length and
     * order.
     */
    private static final Color[] COLORS = {Color.BLACK, Color.DARK_GRAY, Color.GRAY, Color.LIGHT_GRAY,
            Color.WHITE, Color.RED, Color.ORANGE, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.PINK};
    private static final String[] NAMES = {"Black", "Dark Gray", "Gray", "Light Gray", "White", "Red",
            "Orange", "Yellow", "Green", "Cyan", "Blue", "Magenta", "Pink"};
    private final JPopupMenu popupMenu = new JPopupMenu();
    private final DefaultComboBoxModel colors = new DefaultComboBoxModel();
    private final PaletteGrid palette;
    private final ColorPanel panel;

    ColorPopup(ColorPanel panel, ColorItem item, LocalizedStrings strings) {
        this.panel = panel;
        for (int i = 0; i < COLORS.length; i++) {
            this.colors.addElement(new PickerItem(COLORS[i]));
        }
        this.palette = new PaletteGrid(this.colors, NAMES, panel);
        this.palette.addActionListener(new ActionForwarder(this));
        this.popupMenu.add(this.palette);
        this.popupMenu.addSeparator();
        JMenuItem chooserItem = new JMenuItem("More Colors...");
        chooserItem.addActionListener(new ColorChooserAction(panel, item, strings));
        this.popupMenu.add(chooserItem);
        this.popupMenu.addPopupMenuListener(new PopupVisibilityListener(this));
    }

    JPopupMenu getPopupMenu() {
        return this.popupMenu;
    }

    /**
     * Selects the palette colour equal to color, or none.
     */
    void setColor(Color color) {
        PickerItem match = null;
        // The scan never stops early, so with duplicate colours the last match wins; a null colour
        // matches nothing and clears the selection.
        for (int i = 0; i < this.colors.getSize(); i++) {
            PickerItem item = (PickerItem) this.colors.getElementAt(i);
            if (item.getColor().equals(color)) {
                match = item;
            }
        }
        this.colors.setSelectedItem(match);
    }

    void refresh() {
        PickerItem selected = (PickerItem) this.colors.getSelectedItem();
        // With nothing selected, for example after setColor found no match, the popup stays open.
        if (selected == null) {
            return;
        }
        // The flag is cleared before hiding, because hiding the menu notifies its popup menu
        // listeners.
        setDismissed(this, false);
        this.popupMenu.setVisible(false);
        this.panel.setColor(selected.getColor());
    }

    void close() {
        // ColorPanel.onHoverEnded restores the panel's own colour for any item; clearing the
        // hovered item lets the next hover start fresh.
        this.panel.onHoverEnded(PaletteGrid.getHoveredItem(this.palette));
        PaletteGrid.setHoveredItem(this.palette, null);
    }
}
