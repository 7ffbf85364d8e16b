package app.ui.picker;

import java.awt.Component;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Drives modal dialogs from a test thread. */
final class Dialogs {
    /** Runs task on the event thread; returns the chooser of the dialog it opens. */
    static Component open(Runnable task) throws Exception {
        SwingUtilities.invokeLater(task);
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    return ((JDialog) w).getContentPane().getComponent(0);
                }
            }
        }
        throw new AssertionError("no dialog");
    }
}
