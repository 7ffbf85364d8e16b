package app.ui.picker;

import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

/**
 * An image option. Its value is the ImageItem chosen in its popup, or null for no image. The
 * properties "ImageOptionItem.allowBrowse" and "ImageOptionItem.allowEmptyImage" (Boolean, false
 * at first) add the browse and no-image entries; "ImageOptionItem.renderer" draws the images.
 */
public class ImageOptions extends PropertyHost implements ImageSelectionListener {
    private final ImageCollection itemSource = new ImageCollection(new ArrayList());

    public ImageOptions() {
        setProperty("ImageOptionItem.renderer", new ImageOptionRenderer(40));
        setProperty("ImageOptionItem.allowBrowse", Boolean.FALSE);
        setProperty("ImageOptionItem.allowEmptyImage", Boolean.FALSE);
    }

    public ImageCollectionSink getItemSource() {
        return this.itemSource;
    }

    /**
     * A popup of the item source's images, in rows as wide as clipRect, shown on owner's frame.
     * strings may be null.
     */
    public JPopupMenu createPopup(JComponent owner, Rectangle clipRect, LocalizedStrings strings) {
        ImageOptionsMenu menu = new ImageOptionsMenu(this, owner, clipRect, strings);
        menu.addListener(this);
        return menu.getPopupMenu();
    }

    public void selectionChanged(JPopupMenu popupMenu, Object item) {
        setValue(item);
    }

    public void selectionCleared() {
        setValue(null);
    }
}
