package app.ui.picker;

import javax.swing.JPopupMenu;

/**
 * Told what was chosen in an image option's popup: an ImageItem, or no image.
 */
interface ImageSelectionListener {
    void selectionChanged(JPopupMenu popupMenu, Object item);

    void selectionCleared();
}
