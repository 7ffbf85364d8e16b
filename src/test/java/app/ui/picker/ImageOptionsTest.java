/*
 * Builds the image popup of ImageOptions and drives it: hovering a list cell selects it, clicking
 * it sets the value and closes the popup, the No Image item clears the value, and the Browse item
 * opens a file chooser whose approved file becomes the value. The added images are 10, 11 and 12
 * pixels wide, so the width shows which one was picked.
 */
package app.ui.picker;

import static javax.swing.SwingUtilities.invokeAndWait;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.*;

import org.junit.Test;

public class ImageOptionsTest {
    @Test
    public void popupListsImagesHoverHighlightsClickChoosesBrowseReadsAndNoImageClears() throws Exception {
        ImageOptions options = new ImageOptions();
        JFrame frame = new JFrame();
        Rectangle clip = new Rectangle(100, 100);
        // With no images and neither property set, the popup holds a single component.
        assertEquals(1, options.createPopup(frame.getRootPane(), clip, null).getComponentCount());
        for (int i = 0; i < 3; i++) {
            options.getItemSource().addImage(new BufferedImage(10 + i, 10, BufferedImage.TYPE_INT_RGB));
        }
        options.setProperty("ImageOptionItem.allowBrowse", true);
        options.setProperty("ImageOptionItem.allowEmptyImage", true);
        // The strings source returns each key as its text, so the items show their keys.
        JPopupMenu popup = options.createPopup(frame.getRootPane(), clip, new LocalizedStrings(null) {
            public String getString(String key) {
                return key;
            }
        });
        JList list = (JList) popup.getComponent(0);
        JMenuItem browse = (JMenuItem) popup.getComponent(2);
        JMenuItem noImage = (JMenuItem) popup.getComponent(4);
        assertEquals("Browse...", browse.getText());
        assertEquals("No Image", noImage.getText());
        assertEquals(2, list.getVisibleRowCount());
        invokeAndWait(() -> {
            frame.setSize(300, 300);
            frame.setVisible(true);
            popup.show(frame, 0, 0);
            Rectangle cell = list.getCellBounds(1, 1);
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_MOVED, 0, 0, cell.x, cell.y, 0, false));
            // Hover alone selects row 1 before any click; row 1 holds the 11-pixel image.
            assertEquals(1, list.getSelectedIndex());
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x, cell.y, 1, false));
        });
        assertEquals(11, ((ImageItem) options.getValue()).getImage().getWidth(null));
        assertFalse(popup.isVisible());
        invokeAndWait(noImage::doClick);
        assertNull(options.getValue());
        File file = File.createTempFile("picked", ".png");
        file.deleteOnExit();
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", file);
        // The chooser's dialog is opened from a queued task while Dialogs polls for it; its filter
        // turns down a .txt file.
        JFileChooser chooser = (JFileChooser) Dialogs.open(browse::doClick);
        assertFalse(chooser.getFileFilter().accept(new File("notes.txt")));
        invokeAndWait(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
        // Flushes the events queued by approving the file before the value is read.
        invokeAndWait(() -> {});
        assertEquals(file.toURI().toURL(), ((ImageItem) options.getValue()).getUrl());
        frame.dispose();
    }
}
