package adapter.config;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.SwingUtilities;

/**
 * A {@link Runnable} that shows the page dialog of the printer job
 * and hands the selected page format on to the event dispatch thread.
 **/
class PageSetupRunnable implements Runnable {

    private final PageSetupAction owner;
    
    private final EditorWindow editorWindow;
    
    PageSetupRunnable(final PageSetupAction owner, final EditorWindow editorWindow) {
        this.owner = owner;
        this.editorWindow = editorWindow;
    }
    
    public void run() {
        // pageDialog blocks until the dialog closes; on cancel it returns the format passed in.
        final PrinterJob printerJob = EditorWindow.getPrinterJob(PageSetupAction.getEditor(owner));
        final PageFormat pageFormat = printerJob.pageDialog(EditorWindow.getPageFormat(PageSetupAction.getEditor(owner)));
        // The result is applied on the event dispatch thread, not on the thread running this
        // dialog.
        SwingUtilities.invokeLater(new PageFormatUpdater(this, pageFormat));
    }

    static EditorWindow getEditorWindow(PageSetupRunnable runnable) {
        return runnable.editorWindow;
    }
}
