/*
 * Keeps a realizer for each node and each edge in maps keyed by the element. A lookup of an
 * element that has none stores and returns a copy of the matching default realizer, so the getters
 * never return null. Selection state lives on the realizers and labels themselves. The
 * selected-item cursors are built by scanning every node and edge, and a selection event goes to
 * each listener only when a state really changes. Registered views are brought up to date through
 * updateViews, and the tree model is made the first time it is asked for.
 */
package adapter.config;

import java.util.ArrayList;
import java.util.HashMap;

import com.intellij.openapi.graph.view.Graph2D;

import adapter.geom.Bounds;
import adapter.lookup.EdgeCursor;
import adapter.lookup.ItemHolder;
import app.layout.EdgeGeometry;
import app.layout.NodeBounds;
import app.lookup.Edge;
import app.lookup.EdgeList;
import app.lookup.ListCursor;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.lookup.NodeList;
import y.Q.tree.SelectionEvent;
import y.Q.tree.SelectionListener;
import y.layout.LabelFactory;

/**
 * A graph whose nodes and edges have realizers that describe how they look, with a selection and
 * the views that show it. A node or edge without a realizer gets a copy of the default one.
 */
public class Graph extends y.layout.LayoutGraph implements Graph2D {
    /**
     * Filled lazily by getNodeRealizer, so a node never looked up has no entry until then.
     */
    private final HashMap nodeRealizers = new HashMap();
    private final HashMap edgeRealizers = new HashMap();
    /**
     * Templates only: lookups hand out copies made with createCopy, never these instances, so
     * editing one element's realizer leaves the defaults as they were.
     */
    private final BasicNodeRealizer defaultNodeRealizer = new BasicNodeRealizer();
    private final EdgeRealizer defaultEdgeRealizer = new EdgeRealizer();
    private final ArrayList views = new ArrayList();
    private final ArrayList selectionListeners = new ArrayList();

    /**
     * Creates a node that uses the given realizer.
     */
    public Node createNode(AbstractNodeRealizer figure) {
        Node node = createNode();
        setNodeRealizer(node, (BasicNodeRealizer) figure);
        return node;
    }

    public BasicNodeRealizer getNodeRealizer(y.base.Node node) {
        BasicNodeRealizer r = (BasicNodeRealizer) nodeRealizers.get(node);
        if (r == null) {
            r = (BasicNodeRealizer) defaultNodeRealizer.createCopy();
            // Stores the new copy so that later lookups return the same instance and keep its
            // changes; the node must be a Node, since setNodeRealizer takes one.
            setNodeRealizer((Node) node, r);
        }
        return r;
    }

    public void setNodeRealizer(Node node, BasicNodeRealizer realizer) {
        // The owner is set first, so the realizer can reach its element, and through it the graph,
        // for paths and repaints.
        realizer.setOwner(node);
        nodeRealizers.put(node, realizer);
    }

    public EdgeRealizer getEdgeRealizer(Edge edge) {
        EdgeRealizer r = (EdgeRealizer) edgeRealizers.get(edge);
        if (r == null) {
            r = defaultEdgeRealizer.createCopy();
            setEdgeRealizer(edge, r);
        }
        return r;
    }

    public void setEdgeRealizer(Edge edge, EdgeRealizer realizer) {
        realizer.setOwner(edge);
        edgeRealizers.put(edge, realizer);
    }

    /**
     * The box of the node.
     */
    public Object getNodeShape(y.base.Node node) {
        // Built from the realizer's top-left corner and size; may create and store a realizer as a
        // side effect.
        BasicNodeRealizer r = getNodeRealizer(node);
        return new Bounds(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    public NodeBounds getNodeBounds(Node node) {
        return getNodeRealizer(node);
    }

    public EdgeGeometry getEdgeGeometry(Edge edge) {
        return getEdgeRealizer(edge);
    }

    /**
     * A factory that creates labels of this graph's nodes and edges and adds them to their realizers.
     */
    public LabelFactory createLabelFactory() {
        return new GraphLabelFactory(this);
    }

    public boolean isSelected(Node node) {
        return getNodeRealizer(node).isSelected();
    }

    public boolean isSelected(Edge edge) {
        return getEdgeRealizer(edge).isSelected();
    }

    public void setSelected(Node node, boolean selected) {
        // Fires only on a real change: selecting a node that is already selected sends no event.
        if (isSelected(node) != selected) {
            getNodeRealizer(node).setSelected(selected);
            fireSelectionEvent(node);
        }
    }

    public void setSelected(Edge edge, boolean selected) {
        if (isSelected(edge) != selected) {
            getEdgeRealizer(edge).setSelected(selected);
            fireSelectionEvent(edge);
        }
    }

    /**
     * Labels keep their own flag; no realizer lookup is involved, and the event's subject is the
     * label.
     */
    public void setSelected(Label label, boolean selected) {
        if (label.isSelected() != selected) {
            label.setSelected(selected);
            fireSelectionEvent(label);
        }
    }

    public NodeCursor selectedNodes() {
        // A fresh list is filled before the cursor is returned, so the selection can change while
        // the cursor is walked; unselectAll relies on this.
        NodeList list = new NodeList();
        for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
            if (isSelected(nc.node())) {
                list.add(nc.node());
            }
        }
        return list.nodes();
    }

    public EdgeCursor selectedEdges() {
        EdgeList list = new EdgeList();
        for (app.lookup.EdgeCursor ec = edges(); ec.ok(); ec.next()) {
            if (isSelected(ec.edge())) {
                list.add(ec.edge());
            }
        }
        return list.edges();
    }

    /**
     * The selected labels of the nodes, then those of the edges.
     */
    public ItemHolder selectedLabels() {
        // Scans every label of every realizer; this can create default realizers for elements that
        // had none.
        ArrayList list = new ArrayList();
        for (NodeCursor nc = nodes(); nc.ok(); nc.next()) {
            BasicNodeRealizer r = getNodeRealizer(nc.node());
            for (int i = 0; i < r.getLabelCount(); i++) {
                if (r.getLabel(i).isSelected()) {
                    list.add(r.getLabel(i));
                }
            }
        }
        for (app.lookup.EdgeCursor ec = edges(); ec.ok(); ec.next()) {
            EdgeRealizer r = getEdgeRealizer(ec.edge());
            for (int i = 0; i < r.getLabelCount(); i++) {
                if (r.getLabel(i).isSelected()) {
                    list.add(r.getLabel(i));
                }
            }
        }
        return new ListCursor(list);
    }

    public boolean isSelectionEmpty() {
        // Each call builds full cursors, but the check stops at the first kind that has a selected
        // item.
        return !selectedNodes().ok() && !selectedEdges().ok() && !selectedLabels().ok();
    }

    public void unselectAll() {
        // Fires one selection event for each item it deselects, nodes first, then edges, then
        // labels.
        for (NodeCursor nc = selectedNodes(); nc.ok(); nc.next()) {
            setSelected(nc.node(), false);
        }
        for (EdgeCursor ec = selectedEdges(); ec.ok(); ec.next()) {
            setSelected(ec.edge(), false);
        }
        for (ItemHolder lc = selectedLabels(); lc.ok(); lc.next()) {
            setSelected((Label) lc.current(), false);
        }
    }

    public void addSelectionListener(SelectionListener listener) {
        selectionListeners.add(listener);
    }

    public void removeSelectionListener(SelectionListener listener) {
        selectionListeners.remove(listener);
    }

    void fireSelectionEvent(Object subject) {
        SelectionEvent e = new SelectionEvent(this, subject);
        // Dispatches over an array copy, so a listener can add or remove listeners during the
        // event without disturbing the loop.
        SelectionListener[] list = (SelectionListener[]) selectionListeners.toArray(new SelectionListener[selectionListeners.size()]);
        for (int i = 0; i < list.length; i++) {
            list[i].onGraph2DSelectionEvent(e);
        }
    }

    void registerView(GraphView view) {
        views.add(view);
    }

    void removeView(GraphView view) {
        views.remove(view);
    }

    public void updateViews() {
        for (int i = 0; i < views.size(); i++) {
            ((GraphView) views.get(i)).updateView();
        }
    }

    /**
     * Shows this graph in the given view and brings the view up to date.
     */
    public void paintTo(GraphView view) {
        // Attaches the view only when it shows another graph; the update then runs in either case.
        if (view.getGraph() != this) {
            view.setGraph(this);
        }
        view.updateView();
    }

    private y.Q.tree.GraphTreeModel treeModel;

    /**
     * The hierarchy of this graph, made on first use; an inner graph answers its root graph's.
     */
    public y.Q.tree.GraphTreeModel getTreeModel() {
        // Setting the model to null through setTreeModel makes the next call build a new one.
        if (treeModel == null) {
            treeModel = new y.Q.tree.GraphTreeModel(this);
        }
        return treeModel;
    }

    public void setTreeModel(y.Q.tree.GraphTreeModel model) {
        treeModel = model;
    }

    /**
     * This graph's own copy factory: it copies nodes and edges of other graphs into this one.
     */
    public app.util.GraphCopyFactory createMapper() {
        // Each call returns a new mapper bound to this graph as the copy target.
        return new GraphMapper(this);
    }
}
