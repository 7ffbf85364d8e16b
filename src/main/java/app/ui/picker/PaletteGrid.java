/*
 * Lays the model's items out as swatches, COLUMNS to a row, maps pointer positions back to items
 * with itemAt, and frames the hovered and the selected swatch when painting. One handler created
 * in the constructor receives both the button and the motion events. The static accessors give
 * other classes of the package the hovered item, the observer, the model and the labels.
 * notifyChanged passes one event to every action listener added through addActionListener.
 */
package app.ui.picker;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;

/**
 * Colour swatches in rows of COLUMNS; the hovered and the selected one are framed. The model
 * holds the items and the selected one; the labels name the items in the same order.
 */
class PaletteGrid extends JComponent {
    /**
     * Each cell is 16 pixels square, and the swatch leaves a 2-pixel margin inside it where the
     * frame is drawn.
     */
    private static final int CELL = 16;
    private static final int COLUMNS = 5;
    private final DefaultComboBoxModel model;
    private final String[] labels;
    private final ItemObserver observer;
    private PickerItem hovered;

    PaletteGrid(DefaultComboBoxModel model, String[] labels, ItemObserver observer) {
        this.model = model;
        this.labels = labels;
        this.observer = observer;
        // The row count is rounded up, so 12 items give (12 + 4) / 5 = 3 rows, which makes the
        // grid 48 pixels high.
        setPreferredSize(new Dimension(COLUMNS * CELL, (model.getSize() + COLUMNS - 1) / COLUMNS * CELL));
        PaletteMouseHandler handler = new PaletteMouseHandler(this);
        addMouseListener(handler);
        addMouseMotionListener(handler);
    }

    DefaultComboBoxModel getSelectionModel() {
        return this.model;
    }

    /**
     * Column 37 / 16 = 2 and row 20 / 16 = 1 give index 1 * 5 + 2 = 7.
     */
    PickerItem itemAt(int x, int y) {
        int column = x / CELL;
        int index = y / CELL * COLUMNS + column;
        // Negative coordinates must be rejected here because integer division rounds them toward
        // zero, so -5 would map to column 0. The column check stops a point right of the grid from
        // wrapping into the next row.
        if (x < 0 || y < 0 || column >= COLUMNS || index >= this.model.getSize()) {
            return null;
        }
        return (PickerItem) this.model.getElementAt(index);
    }

    void addActionListener(ActionListener listener) {
        // Uses JComponent's own listener list, so no separate list has to be kept.
        this.listenerList.add(ActionListener.class, listener);
    }

    void notifyChanged() {
        // The grid itself is the source, and the command is null.
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
        ActionListener[] listeners = this.listenerList.getListeners(ActionListener.class);
        for (ActionListener listener : listeners) {
            listener.actionPerformed(event);
        }
    }

    protected void paintComponent(Graphics g) {
        for (int i = 0; i < this.model.getSize(); i++) {
            PickerItem item = (PickerItem) this.model.getElementAt(i);
            int x = i % COLUMNS * CELL;
            int y = i / COLUMNS * CELL;
            g.setColor(item.getColor());
            g.fillRect(x + 2, y + 2, CELL - 4, CELL - 4);
            // Items are compared by identity, and a swatch that is both hovered and selected gets
            // one frame.
            if (item == this.hovered || item == this.model.getSelectedItem()) {
                g.setColor(Color.BLACK);
                // A width of CELL - 1 makes the outline cover exactly the cell's 16 pixels.
                g.drawRect(x, y, CELL - 1, CELL - 1);
            }
        }
    }

    static PickerItem getHoveredItem(PaletteGrid palette) {
        return palette.hovered;
    }

    static void setHoveredItem(PaletteGrid palette, PickerItem item) {
        palette.hovered = item;
    }

    static ItemObserver getItemObserver(PaletteGrid palette) {
        return palette.observer;
    }

    static DefaultComboBoxModel getTooltipSource(PaletteGrid palette) {
        return palette.model;
    }

    static String[] getTooltipLabels(PaletteGrid palette) {
        return palette.labels;
    }
}
