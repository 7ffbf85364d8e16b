/*
 * Opens the example's frame on the event thread and checks its layout: a split pane with a graph
 * tree on the left and a GraphView on the right. It also checks the contents: a graph of four
 * nodes with one two-column table node, and a button that opens a dialog. The dialog is then
 * closed and the example's first doc URL is checked.
 */
package example;

import static org.junit.Assert.*;

import java.awt.Dialog;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import adapter.config.GraphView;
import adapter.config.table.TableNode;
import app.lookup.NodeCursor;
import y.Q.tree.GraphTreeComponent;

public class GraphEditingExampleTest {

    @Test
    public void windowShowsGraphTreeAndOpensTheLibraryDialog() throws Exception {
        final GraphEditingExample example = new GraphEditingExample();
        // A one-element array lets the anonymous Runnable hand the frame back to the test thread.
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame[0] = example.createFrame();
                frame[0].setVisible(true);
            }
        });
        JSplitPane split = (JSplitPane) frame[0].getContentPane().getComponent(0);
        GraphView view = (GraphView) split.getRightComponent();
        GraphTreeComponent tree = (GraphTreeComponent) ((javax.swing.JScrollPane) split.getLeftComponent()).getViewport().getView();
        assertEquals(4, view.getGraph().nodeCount());
        int tables = 0;
        for (NodeCursor nc = view.getGraph().nodes(); nc.ok(); nc.next()) {
            if (view.getGraph().getNodeRealizer(nc.node()) instanceof TableNode) {
                assertEquals(2, ((TableNode) view.getGraph().getNodeRealizer(nc.node())).getTable().getColumns().size());
                tables++;
            }
        }
        assertEquals(1, tables);
        Object root = tree.getModel().getRoot();
        assertEquals(2, tree.getModel().getChildCount(root));
        assertEquals(2, tree.getModel().getChildCount(tree.getModel().getChild(root, 0)));

        final JButton button = (JButton) frame[0].getContentPane().getComponent(1);
        // invokeLater lets the test thread go on polling even if the click doesn't return while
        // the dialog is open.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                button.doClick();
            }
        });
        Dialog dialog = null;
        // Polls up to 100 times at 50 ms each, about five seconds in all, for any showing dialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w instanceof Dialog && w.isShowing()) {
                    dialog = (Dialog) w;
                }
            }
        }
        assertNotNull(dialog);
        final Dialog shown = dialog;
        // Both windows are disposed on the event thread before the URL is checked.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                shown.dispose();
                frame[0].dispose();
            }
        });
        assertEquals("https://example.org/docs/", example.docUrls[0]);
    }
}
