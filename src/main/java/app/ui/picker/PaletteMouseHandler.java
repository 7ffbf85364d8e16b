/*
 * Drives a PaletteGrid from the mouse: moving records the item under the pointer as hovered, tells
 * the item observer, sets the tooltip and repaints; a click makes the item there the selection and
 * calls notifyChanged.
 */
package app.ui.picker;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class PaletteMouseHandler extends MouseAdapter implements MouseMotionListener {
    private final PaletteGrid palette;

    PaletteMouseHandler(PaletteGrid palette) {
        this.palette = palette;
    }

    @Override // java.awt.event.MouseMotionListener
    public void mouseMoved(MouseEvent e) {
        PaletteGrid.setHoveredItem(palette,palette.itemAt(e.getX(), e.getY()));
        PaletteGrid.getItemObserver(palette).onItemHovered(PaletteGrid.getHoveredItem(palette));
        // The tooltip is removed when nothing is under the pointer, since setToolTipText(null)
        // turns the tooltip off.
        palette.setToolTipText(PaletteGrid.getHoveredItem(palette) == null ? null :
                TooltipText.build(
                        PaletteGrid.getHoveredItem(palette),
                        PaletteGrid.getTooltipSource(palette),
                        PaletteGrid.getTooltipLabels(palette)));
        palette.repaint();
    }

    @Override // java.awt.event.MouseMotionListener
    public void mouseDragged(MouseEvent e) {
    }

    @Override // java.awt.event.MouseListener, java.awt.event.MouseAdapter
    public void mouseClicked(MouseEvent e) {
        // A click where itemAt finds nothing passes null as the selection.
        this.palette.getSelectionModel().setSelectedItem(this.palette.itemAt(e.getX(), e.getY()));
        this.palette.notifyChanged();
    }

    @Override // java.awt.event.MouseListener
    public void mouseExited(MouseEvent e) {
        // Leaving clears the hover and repaints but does not notify the item observer or reset the
        // tooltip.
        PaletteGrid.setHoveredItem(palette, null);
        palette.repaint();
    }
}
