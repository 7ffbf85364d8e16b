package app.ui.picker;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * Draws an ImageItem's image scaled into a square cell, highlighted while selected (hovered).
 */
class ImageOptionRenderer extends JLabel implements ListCellRenderer {
    /**
     * The width and height of a cell in pixels.
     */
    int cellSize;

    ImageOptionRenderer(int cellSize) {
        this.cellSize = cellSize;
        setOpaque(true);
        setHorizontalAlignment(CENTER);
        setPreferredSize(new Dimension(cellSize, cellSize));
    }

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
            boolean hasFocus) {
        Image image = ((ImageItem) value).getImage();
        int size = this.cellSize - 4;
        setIcon(image == null ? null : new ImageIcon(image.getScaledInstance(size, size, Image.SCALE_SMOOTH)));
        setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        return this;
    }
}
