/*
 * Checks an editor window's page setup action. The action shows the page dialog of the window's
 * printer job and stores the format it returns as the window's page format. By default this
 * happens on the calling thread, and once background running is set it happens on another thread.
 * ChoosingJob fakes the printer job, returning a preset format and recording which thread opened
 * the dialog.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

import org.junit.Test;

public class PageSetupActionTest {

    /**
     * A printer job whose page dialog returns the preset format without showing anything and
     * records the calling thread; its other methods do nothing or return fixed values.
     */
    static class ChoosingJob extends PrinterJob {
        final PageFormat choice;
        Thread dialogThread;

        ChoosingJob(PageFormat choice) {
            this.choice = choice;
        }

        public PageFormat pageDialog(PageFormat page) {
            // Recorded so that the test can tell which thread ran the action.
            dialogThread = Thread.currentThread();
            return choice;
        }

        public void setPrintable(Printable p) {}
        public void setPrintable(Printable p, PageFormat f) {}
        public void setPageable(Pageable p) {}
        public boolean printDialog() { return false; }
        public PageFormat defaultPage(PageFormat page) { return page; }
        public PageFormat validatePage(PageFormat page) { return page; }
        public void print() {}
        public void setCopies(int copies) {}
        public int getCopies() { return 1; }
        public String getUserName() { return null; }
        public void setJobName(String name) {}
        public String getJobName() { return null; }
        public void cancel() {}
        public boolean isCancelled() { return false; }
    }

    @Test
    public void chosenPageFormatBecomesTheWindowsOnThisOrABackgroundThread() throws Exception {
        EditorWindow window = new EditorWindow("editor");
        ChoosingJob job = new ChoosingJob(new PageFormat());
        window.setPrinterJob(job);
        window.getPageSetupAction().actionPerformed(null);
        // Without background running, the format is set before actionPerformed returns, on the
        // test's own thread.
        assertSame(job.choice, EditorWindow.getPageFormat(window));
        assertSame(Thread.currentThread(), job.dialogThread);

        job = new ChoosingJob(new PageFormat());
        window.setPrinterJob(job);
        // In background mode the call may return before the format is stored, so the test polls up
        // to 500 times at 10 ms.
        window.setRunInBackground(true);
        window.getPageSetupAction().actionPerformed(null);
        for (int i = 0; i < 500 && EditorWindow.getPageFormat(window) != job.choice; i++) {
            Thread.sleep(10);
        }
        assertSame(job.choice, EditorWindow.getPageFormat(window));
        // The dialog ran on a thread other than the test's.
        assertNotSame(Thread.currentThread(), job.dialogThread);
        window.dispose();
    }
}
