/*
 * Makes the list's selection follow the mouse pointer as it moves, with no click needed.
 */
package app.ui.picker;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JList;

class ListMouseMotionHandler extends MouseMotionAdapter {
    private final JList list;
    private final ImageOptionsMenu owner;

    ListMouseMotionHandler(ImageOptionsMenu owner, JList list) {
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void mouseMoved(MouseEvent evt) {
        // locationToIndex gives the nearest cell, so a pointer in empty space past the last cell
        // still selects that cell.
        int index = this.list.locationToIndex(evt.getPoint());
        this.list.setSelectedIndex(index);
    }
}
