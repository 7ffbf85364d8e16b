/*
 * Builds a popup offering a list of image items from ImageOptions, plus optional browse and clear
 * entries, and reports the outcome to registered ImageSelectionListeners. The constructor resolves
 * the two entry labels, sets up a file chooser with an image filter and then builds the popup;
 * helper listeners receive this menu and reach its popup, items and error flag through the static
 * accessors at the end. Browsing reports a loaded ImageItem through notifySelection or, on cancel
 * or failure, calls notifyCleared, and imageError records which happened.
 */
package app.ui.picker;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import javax.imageio.ImageIO;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

class ImageOptionsMenu {
    private JPopupMenu popupMenu;
    private Object[] items;
    private ImageOptions settings;
    private String browseLabel;
    private JComponent owner;
    private String noImageLabel;
    /**
     * Starts true and is set false only by a successful browse; the static setter lets helper
     * classes change it as well.
     */
    private boolean imageError = true;
    private JFileChooser fileChooser;
    /**
     * Listeners are called in the order added, and the same listener can be added twice.
     */
    private Collection listeners = new ArrayList();

    public JPopupMenu getPopupMenu() {
        return this.popupMenu;
    }

    public JFileChooser getFileChooser() {
        return this.fileChooser;
    }

    public ImageOptionsMenu(ImageOptions settings, JComponent owner, Rectangle clipRect, LocalizedStrings strings) {
        this.settings = settings;
        // The item source is copied into an array once here, so later changes to that collection
        // are not seen by the list.
        this.items = settings.getItemSource().getItems().toArray();
        if (strings == null) {
            this.browseLabel = Resources.getInstance().getString("IMAGE_OPTION_ITEM.BROWSE");
            this.noImageLabel = Resources.getInstance().getString("IMAGE_OPTION_ITEM.NO_IMAGE");
        }
        // A label found by strings wins; when strings returns the key itself, as
        // getString("IMAGE_OPTION_ITEM.BROWSE") giving back that same text, the Resources text is
        // used instead.
        if (strings != null || Config.flowFlag) {
            this.browseLabel = strings.getString("IMAGE_OPTION_ITEM.BROWSE");
            this.noImageLabel = strings.getString("IMAGE_OPTION_ITEM.NO_IMAGE");
            if ("IMAGE_OPTION_ITEM.BROWSE".equals(this.browseLabel)) {
                this.browseLabel = Resources.getInstance().getString("IMAGE_OPTION_ITEM.BROWSE");
            }
            if ("IMAGE_OPTION_ITEM.NO_IMAGE".equals(this.noImageLabel)) {
                this.noImageLabel = Resources.getInstance().getString("IMAGE_OPTION_ITEM.NO_IMAGE");
            }
        }
        this.owner = owner;
        // The image filter is both added to the choosable filters and made the active one, so the
        // dialog opens filtered.
        this.fileChooser = new JFileChooser();
        ImageFileFilter fileFilter = new ImageFileFilter();
        this.fileChooser.addChoosableFileFilter(fileFilter);
        this.fileChooser.setFileFilter(fileFilter);
        // buildMenu needs the items and both labels, so it runs last.
        buildMenu(clipRect);
    }

    private void buildMenu(Rectangle clipRect) {
        this.popupMenu = new JPopupMenu();
        JList list = new JList(this.items);
        ListCellRenderer renderer = (ListCellRenderer) this.settings.getProperty("ImageOptionItem.renderer");
        // Without a renderer property the list keeps the default renderer and vertical layout;
        // only an ImageOptionRenderer triggers the wrapped grid sizing below.
        if (renderer != null) {
            list.setCellRenderer(renderer);
            if (renderer instanceof ImageOptionRenderer) {
                ImageOptionRenderer optionRenderer = (ImageOptionRenderer) renderer;
                // Example: a clip width of 300 and a cell size of 40 give 7 columns (truncated).
                // With 20 items, that is ceil(20 / 7) = 3 visible rows.
                int columns = (int) (clipRect.getWidth() / optionRenderer.cellSize);
                list.setVisibleRowCount((int) Math.ceil(((float) this.items.length) / ((float) columns)));
                // Cells fill each row from left to right before wrapping.
                list.setLayoutOrientation(JList.HORIZONTAL_WRAP);
            }
        }
        this.popupMenu.setBackground(Color.WHITE);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setBackground(Color.WHITE);
        list.setOpaque(false);
        this.popupMenu.add(list);
        BrowseAction browseAction = new BrowseAction(this, this.browseLabel);
        // Both allow properties must hold a Boolean; each enabled entry is preceded by a
        // separator.
        if (((Boolean) this.settings.getProperty("ImageOptionItem.allowBrowse")).booleanValue()) {
            this.popupMenu.addSeparator();
            this.popupMenu.add(browseAction);
        }
        if (((Boolean) this.settings.getProperty("ImageOptionItem.allowEmptyImage")).booleanValue()) {
            this.popupMenu.addSeparator();
            this.popupMenu.add(new ClearImageAction(this, this.noImageLabel));
        }
        // Mouse button events go to ImageClickHandler, pointer motion moves the list selection,
        // and PopupListener watches the popup itself.
        list.addMouseListener(new ImageClickHandler(this, list));
        list.addMouseMotionListener(new ListMouseMotionHandler(this, list));
        this.popupMenu.addPopupMenuListener(new PopupListener(this));
    }

    public void browse(JPopupMenu popupMenu) {
        // Cancelling the dialog falls through to the clear path below.
        if (this.fileChooser.showOpenDialog(JOptionPane.getFrameForComponent(this.owner)) == JFileChooser.APPROVE_OPTION) {
            try {
                URL url = this.fileChooser.getSelectedFile().toURL();
                // ImageIO.read returns null when no installed reader fits the file, so the
                // selection can carry a null image.
                BufferedImage image = ImageIO.read(url);
                this.imageError = false;
                notifySelection(new ImageItem(image, url));
                return;
            } catch (MalformedURLException e) {
                this.imageError = true;
                notifyCleared();
                return;
            } catch (IOException e) {
                this.imageError = true;
                notifyCleared();
                // With Config.flowFlag set, execution continues to the lines below, which set the
                // flag and call notifyCleared again.
                if (!Config.flowFlag) {
                    return;
                }
            }
        }
        this.imageError = true;
        notifyCleared();
    }

    public void notifySelection(Object item) {
        boolean skipEvents = Config.flowFlag;
        if (!this.listeners.isEmpty()) {
            // Listeners are copied to an array before the loop, so a listener added during a
            // callback does not disturb this pass; when Config.flowFlag is set, only the first
            // listener is notified.
            ImageSelectionListener[] selectionListeners = new ImageSelectionListener[this.listeners.size()];
            this.listeners.toArray(selectionListeners);
            for (ImageSelectionListener listener : selectionListeners) {
                listener.selectionChanged(this.popupMenu, item);
                if (skipEvents) {
                    return;
                }
            }
        }
    }

    public void notifyCleared() {
        // Same pattern as notifySelection, calling selectionCleared instead.
        boolean skipEvents = Config.flowFlag;
        if (!this.listeners.isEmpty()) {
            ImageSelectionListener[] selectionListeners = new ImageSelectionListener[this.listeners.size()];
            this.listeners.toArray(selectionListeners);
            for (ImageSelectionListener listener : selectionListeners) {
                listener.selectionCleared();
                if (skipEvents) {
                    return;
                }
            }
        }
    }

    public void addListener(ImageSelectionListener listener) {
        this.listeners.add(listener);
    }

    static JPopupMenu getPopupMenu(ImageOptionsMenu imageOptionsMenu) {
        return imageOptionsMenu.popupMenu;
    }

    /**
     * Returns the value it was given.
     */
    static boolean setImageError(ImageOptionsMenu imageOptionsMenu, boolean newValue) {
        imageOptionsMenu.imageError = newValue;
        return newValue;
    }

    static Object[] getItems(ImageOptionsMenu imageOptionsMenu) {
        return imageOptionsMenu.items;
    }

    static boolean isImageError(ImageOptionsMenu imageOptionsMenu) {
        return imageOptionsMenu.imageError;
    }
}
