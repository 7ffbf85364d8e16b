/*
 * Menu action labelled Format ... that lets the user pick a page format for the editor's printer
 * job and stores the choice on the editor. When the editor allows it, the work is handed to a new
 * thread running PageSetupRunnable instead of opening the dialog on the calling thread.
 */
package adapter.config;

import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

import javax.swing.AbstractAction;

final class PageSetupAction extends AbstractAction
{
	private final EditorWindow editor;
	
	public PageSetupAction(EditorWindow editor)
	{
		super("Format ...");
		this.editor = editor;
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		if(editor.canRunInBackground())
		{
			runInBackground();
			if(!BasicNodeRealizer.RETRY)
				return;
		}
		showPageDialog();
	}
	
	private void runInBackground()
	{
		new Thread(new PageSetupRunnable(this, editor)).start();
	}
	
	private void showPageDialog()
	{
		PrinterJob job = EditorWindow.getPrinterJob(editor);
		// The dialog starts from the editor's current format; pageDialog returns that same object
		// on cancel, so the editor keeps its format.
		PageFormat pf = job.pageDialog(EditorWindow.getPageFormat(editor));
		editor.setPageFormat(pf);
	}
	
	static EditorWindow getEditor(PageSetupAction action)
	{
		return action.editor;
	}
}
