package adapter.config;

import java.awt.print.PageFormat;

/**
 * Gives the page format chosen on a background thread to the editor window.
 */
class PageFormatUpdater implements Runnable {
    private final PageSetupRunnable owner;
    private final PageFormat pageFormat;

    PageFormatUpdater(PageSetupRunnable owner, PageFormat pageFormat) {
        this.owner = owner;
        this.pageFormat = pageFormat;
    }

    public void run() {
        PageSetupRunnable.getEditorWindow(owner).setPageFormat(pageFormat);
    }
}
