/*
 * Drives a ColorPanel for a red Fill item through its popup on the event thread: hovering a
 * palette cell previews the colour on the button, a click stores it in the item and closes the
 * popup, and the chooser dialog opened from the popup's third component stores its colour on OK.
 */
package app.ui.picker;

import static javax.swing.SwingUtilities.invokeAndWait;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;

import javax.swing.*;

import org.junit.Test;

public class ColorPanelTest {
    private final ColorItem item = new ColorItem("Fill", Color.RED);
    private final ColorPanel panel = new ColorPanel(item, null);
    private final JButton button = ColorPanel.getButton(panel);

    private JPopupMenu open() throws Exception {
        invokeAndWait(button::doClick);
        // The popup just opened is the first element of the menu selection path.
        return (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
    }

    // Blue is the eleventh colour: first column, third row.
    private static void mouseOnBlue(JPopupMenu popup, int id) throws Exception {
        PaletteGrid palette = (PaletteGrid) popup.getComponent(0);
        invokeAndWait(() -> palette.dispatchEvent(new MouseEvent(palette, id, 0, 0, 8, 40, 1, false)));
    }

    @Test
    public void paletteHoverPreviewsAndClickSelectsAndChooserSetsTheChosenColour() throws Exception {
        JFrame frame = new JFrame();
        invokeAndWait(() -> {
            frame.add(panel);
            frame.pack();
            frame.setVisible(true);
        });
        assertEquals(Color.RED, button.getBackground());
        JPopupMenu popup = open();
        mouseOnBlue(popup, MouseEvent.MOUSE_MOVED);
        assertEquals("Blue (0, 0, 255)", ((JComponent) popup.getComponent(0)).getToolTipText());
        // Hovering only previews; hiding the popup puts the item's colour back on the button.
        assertEquals(Color.BLUE, button.getBackground());
        invokeAndWait(() -> popup.setVisible(false));
        assertEquals(Color.RED, button.getBackground());
        mouseOnBlue(open(), MouseEvent.MOUSE_CLICKED);
        assertEquals(Color.BLUE, item.getValue());
        assertFalse(popup.isVisible());
        // The dialog is opened from a queued task while this thread polls the open windows for it,
        // so the test thread is never blocked by it.
        JColorChooser chooser = (JColorChooser) Dialogs.open(((JMenuItem) popup.getComponent(2))::doClick);
        JDialog dialog = (JDialog) SwingUtilities.getWindowAncestor(chooser);
        assertEquals("Fill", dialog.getTitle());
        invokeAndWait(() -> {
            chooser.setColor(Color.GREEN);
            dialog.getRootPane().getDefaultButton().doClick();
        });
        // An empty task waits out the events queued behind the dialog's closing before the item is
        // read.
        invokeAndWait(() -> {});
        assertEquals(Color.GREEN, item.getValue());
        assertEquals(Color.GREEN, button.getBackground());
        frame.dispose();
    }
}
