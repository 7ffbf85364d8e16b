/*
 * Listens to its graph's selection and republishes whether it is empty as a "selectionEmpty"
 * property change. Copy and paste both run through the private copy method, which keeps only the
 * edges with both ends among the chosen nodes and runs a ClipboardCopyEdit through a
 * GraphCopyContext that maps originals to copies. Paste copies every clipboard node, moves the
 * copies and their edges' bends by one offset, and leaves only those copies selected.
 */
package adapter.config;

import java.awt.event.ActionEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.Action;

import adapter.geom.Position;
import app.layout.SelectionBounds;
import app.lookup.EdgeCursor;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.lookup.NodeList;
import y.Q.tree.SelectionEvent;
import y.Q.tree.SelectionListener;

/**
 * Copy and paste for a graph. The copy action puts the selected nodes, the edges between them and
 * their hierarchy into a clipboard graph; the paste action copies the clipboard into the graph
 * with its top-left corner at the action's PASTE_LOCATION and selects the copies.
 */
public class ClipboardHandler implements SelectionListener {
    private final Graph graph;
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    private final Action pasteAction = new PasteAction();
    private final Action copyAction;
    private Graph clipboard = new Graph();
    /**
     * Cached so that the selection event can report the old value; PropertyChangeSupport fires
     * nothing when old and new are equal.
     */
    private boolean selectionEmpty;

    public ClipboardHandler(Graph graph) {
        this.graph = graph;
        selectionEmpty = graph.isSelectionEmpty();
        graph.addSelectionListener(this);
        copyAction = new CopyAction(this);
    }

    public Graph getGraph() {
        return graph;
    }

    public Action getCopyAction() {
        return copyAction;
    }

    /**
     * The paste action.
     */
    public Action getAction() {
        return pasteAction;
    }

    public boolean isSelectionEmpty() {
        return selectionEmpty;
    }

    /**
     * The listener hears "selectionEmpty" changes.
     */
    public void addSelectionListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }

    public void onGraph2DSelectionEvent(SelectionEvent e) {
        boolean old = selectionEmpty;
        selectionEmpty = graph.isSelectionEmpty();
        changes.firePropertyChange("selectionEmpty", old, selectionEmpty);
    }

    Object toPasteLocation(double x, double y) {
        return new Position(x, y);
    }

    void copySelection(Graph graph, NodeCursor sc) {
        NodeList nodes = new NodeList();
        for (; sc.ok(); sc.next()) {
            nodes.add(sc.node());
        }
        // Each copy starts a fresh clipboard, so the earlier content is dropped; an empty
        // selection leaves an empty clipboard.
        clipboard = new Graph();
        copy(graph, nodes, clipboard);
    }

    /**
     * Copies the clipboard into the graph so that its top-left corner lies at the location, if
     * one is given.
     */
    void paste(Point2D location) {
        NodeList nodes = new NodeList();
        for (NodeCursor nc = clipboard.nodes(); nc.ok(); nc.next()) {
            nodes.add(nc.node());
        }
        Rectangle2D bounds = SelectionBounds.compute(clipboard, nodes.nodes());
        // The offset moves the clipboard's bounding corner to the location: bounds at (40, 60) and
        // location (100, 100) give dx 60 and dy 40. With no location the copies keep the
        // clipboard's coordinates.
        double dx = location == null ? 0 : location.getX() - bounds.getX();
        double dy = location == null ? 0 : location.getY() - bounds.getY();
        GraphCopyContext context = copy(clipboard, nodes, graph);
        // Clearing first leaves only the pasted copies selected.
        graph.unselectAll();
        for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
            Node copy = context.forwardNode(nc.node());
            BasicNodeRealizer r = graph.getNodeRealizer(copy);
            r.setLocation(r.getX() + dx, r.getY() + dy);
            graph.setSelected(copy, true);
        }
        // Every clipboard edge has both ends among the clipboard nodes, so each has a copy to look
        // up; its bends move by the same offset so the edge keeps its shape relative to its nodes.
        for (EdgeCursor ec = clipboard.edges(); ec.ok(); ec.next()) {
            Iterator it = graph.getEdgeRealizer(context.forwardEdge(ec.edge())).getBends().iterator();
            while (it.hasNext()) {
                Position p = (Position) it.next();
                p.setLocation(p.x + dx, p.y + dy);
            }
        }
        graph.updateViews();
    }

    /**
     * Copies the nodes, the edges between them and their hierarchy into the target.
     */
    private static GraphCopyContext copy(Graph source, Collection nodes, Graph target) {
        // An edge between two chosen nodes is met from both ends; the set keeps it once.
        HashSet set = new HashSet(nodes);
        HashSet edges = new HashSet();
        for (Iterator it = nodes.iterator(); it.hasNext();) {
            Node n = (Node) it.next();
            for (EdgeCursor ec = n.edges(); ec.ok(); ec.next()) {
                if (set.contains(ec.edge().opposite(n))) {
                    edges.add(ec.edge());
                }
            }
        }
        GraphCopyContext context = new GraphCopyContext(source, target.createMapper(), target);
        new ClipboardCopyEdit(context, edges).copy(nodes);
        return context;
    }

    private class PasteAction extends AbstractAction {
        PasteAction() {
            super("Paste");
        }

        public void actionPerformed(ActionEvent e) {
            // Whoever triggers the action sets PASTE_LOCATION; without it the value is null and
            // nothing is moved.
            paste((Point2D) getValue("PASTE_LOCATION"));
        }
    }
}
