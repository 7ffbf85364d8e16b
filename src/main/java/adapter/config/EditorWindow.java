package adapter.config;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.Action;
import javax.swing.JFrame;

/**
 * A window for editing a graph, with the page format its printing uses. Its page-setup action
 * asks the window's printer job for a new page format.
 */
public class EditorWindow extends JFrame {
    private PrinterJob printerJob = PrinterJob.getPrinterJob();
    private PageFormat pageFormat = new PageFormat();
    private boolean runInBackground;

    public EditorWindow(String title) {
        super(title);
    }

    public Action getPageSetupAction() {
        return new PageSetupAction(this);
    }

    /**
     * Whether the page dialog is shown on a thread of its own.
     */
    public boolean canRunInBackground() {
        return runInBackground;
    }

    public void setRunInBackground(boolean runInBackground) {
        this.runInBackground = runInBackground;
    }

    public void setPageFormat(PageFormat pageFormat) {
        this.pageFormat = pageFormat;
    }

    public void setPrinterJob(PrinterJob printerJob) {
        this.printerJob = printerJob;
    }

    public static PageFormat getPageFormat(EditorWindow window) {
        return window.pageFormat;
    }

    public static PrinterJob getPrinterJob(EditorWindow window) {
        return window.printerJob;
    }
}
