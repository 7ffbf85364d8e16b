/*
 * main builds the frame on the Swing event thread. createGraph makes the graph, and a GraphView
 * shows it with ActionHost installed. Next to the view, in a split pane, sits a GraphTreeComponent
 * built from the graph's tree model. The docUrls field is the only state kept between dialog runs:
 * each button press opens EditLibraryDialog with the current URLs and takes the edited ones only
 * on OK.
 */
package example;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.tabular.TableSupport;
import com.intellij.webcore.libraries.ui.EditLibraryDialog;

import adapter.config.ActionHost;
import adapter.config.Graph;
import adapter.config.GraphView;
import adapter.config.Label;
import adapter.config.NodeLabel;
import adapter.config.table.Column;
import adapter.config.table.Row;
import adapter.config.table.TableNode;
import app.lookup.Edge;
import app.lookup.Node;
import y.Q.P.TableOperations;
import y.Q.tree.GraphTreeComponent;
import y.Q.tree.GraphTreeData;

/**
 * Shows a view of a small graph beside its hierarchy tree, with a button that opens the library
 * dialog as the host IDE would.
 */
public class GraphEditingExample {
    String[] docUrls = { "https://example.org/docs/" };

    public static void main(String[] args) {
        // Swing components are created and shown on the event dispatch thread, not on the main
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                JFrame frame = new GraphEditingExample().createFrame();
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setVisible(true);
            }
        });
    }

    JFrame createFrame() {
        Graph graph = createGraph();
        GraphView view = new GraphView(graph);
        new ActionHost().install(view);
        GraphTreeComponent tree = new GraphTreeComponent(new GraphTreeData(graph.getTreeModel(), null));
        final JFrame frame = new JFrame("Graph editing");
        JButton button = new JButton("Edit Library...");
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // A new dialog is made on each press, since closing it disposes it.
                EditLibraryDialog dialog = new EditLibraryDialog(frame, docUrls);
                if (dialog.showAndGet()) {
                    // Cancel or closing the window leaves docUrls unchanged, so the next dialog
                    // starts from the last accepted list.
                    docUrls = dialog.getDocUrls();
                }
            }
        });
        frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), view), BorderLayout.CENTER);
        frame.add(button, BorderLayout.SOUTH);
        frame.setSize(720, 400);
        return frame;
    }

    /**
     * A group node holding two nodes, a table node with two rows and two columns, edges and
     * labels.
     */
    static Graph createGraph() {
        Graph graph = new Graph();
        Node group = node(graph, "Group", 20, 20, 200, 120);
        graph.getNodeRealizer(group).getLabel().setLabelPosition(Label.FREE);
        // The group node is created and converted first, so it already exists as a parent when a
        // and b are attached to it.
        graph.getTreeModel().convert(group);
        Node a = node(graph, "a", 40, 70, 50, 30);
        Node b = node(graph, "b", 150, 70, 50, 30);
        graph.getTreeModel().setParent(a, group);
        graph.getTreeModel().setParent(b, group);
        TableNode table = new TableNode();
        table.setLocation(250, 40);
        Node t = graph.createNode(table);
        // The wrapped TableOperations is used only through the TableSupport interface, so the rows
        // and columns it returns are cast back to Row and Column.
        TableSupport support = (TableSupport) GraphBase.wrap(new TableOperations(), TableSupport.class);
        // Each pass adds row i and column i at index i; after two passes the table has rows
        // labelled Row 1 and Row 2 and columns labelled Column 1 and Column 2, each column set to
        // width 70 without keepRatio.
        for (int i = 0; i < 2; i++) {
            NodeLabel label = table.createLabel();
            table.addLabel(label);
            table.placeRowLabel(label, (Row) support.addRow(table.getTable(), i), true, 0);
            label.setText("Row " + (i + 1));
            Column column = (Column) support.addColumn(table.getTable(), i);
            support.setWidth(column, 70, false);
            label = table.createLabel();
            table.addLabel(label);
            table.placeColumnLabel(label, column, true, 0);
            label.setText("Column " + (i + 1));
        }
        Edge ab = graph.createEdge(a, b);
        graph.getEdgeRealizer(ab).getLabel().setText("a to b");
        // This edge leaves the group from b and ends at the table node t.
        graph.createEdge(b, t);
        return graph;
    }

    /**
     * Makes a plain node, sets its realizer's frame as x, y, width, height and its label text; "a"
     * spans x 40 to 90 and y 70 to 100, inside the group's 20 to 220 by 20 to 140.
     */
    private static Node node(Graph graph, String text, double x, double y, double w, double h) {
        Node n = graph.createNode();
        graph.getNodeRealizer(n).setFrame(x, y, w, h);
        graph.getNodeRealizer(n).getLabel().setText(text);
        return n;
    }
}
