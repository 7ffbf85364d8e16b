/*
 * Opens an inline label editor on a graph view for a label picked from the graph. actionPerformed
 * resolves the view, and findLabel picks the label in this order: the first selected label, a
 * label of the first selected node, or a label of the first selected edge, and if none is found, a
 * row or column label of a table node. Table nodes may get a new row or column label created by
 * findTableLabel. Editing starts only if the label's box meets the view's visible rectangle; the
 * editor receives an EditListener and single-line mode, both of which action values can change.
 */
package adapter.config;

import adapter.config.table.Column;
import adapter.config.table.ColumnLabelModel;
import adapter.config.table.Row;
import adapter.config.table.RowLabelModel;
import adapter.config.table.TableNode;
import adapter.geom.Bounds;
import adapter.geom.Location;
import adapter.lookup.EdgeCursor;
import adapter.lookup.ItemHolder;
import app.lookup.NodeCursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;

import javax.swing.AbstractAction;
import javax.swing.SwingConstants;

public class AbstractEditAction extends AbstractAction
{
    /**
     * View given at construction, possibly null; getView passes it to ActionHost.findView together
     * with each event.
     */
    private final GraphView graphView;

    public AbstractEditAction()
    {
        // No fixed view, so the view is looked up from each event.
        this(null);
    }

    public AbstractEditAction(GraphView view)
    {
        // The action's name comes from ActionHost.EDIT_LABEL.
        super(ActionHost.EDIT_LABEL.toString());
        graphView = view;
    }

    public void actionPerformed(ActionEvent event)
    {
        GraphView view = getView(event);
        // Without a view the action does nothing.
        if (view != null)
            {
                performEdit(view);
            }
    }

    public void performEdit(GraphView view)
    {
        Label label = getLabel(view);
        // A label that is missing or lies wholly outside the visible rectangle opens no editor.
        if (label != null && isLabelVisible(view, label))
            {
                PropertyChangeListener changeListener = getChangeListener();
                PropertyChangeListener editListener =
                        new EditListener(this, view.getGraph(), label);
                // With an extra listener set as an action value, a ListenerChain holding the edit
                // listener first and that listener second replaces the edit listener; while
                // BasicNodeRealizer.earlyExit is set, the chain is built but the plain edit
                // listener is passed on.
                if (changeListener != null)
                    {
                        ListenerChain chain = new ListenerChain();
                        chain.add(editListener);
                        chain.add(changeListener);
                        if (!BasicNodeRealizer.earlyExit)
                            {
                                editListener = chain;
                            }
                    }
                startEdit(view, label, editListener,
                        isSingleLineMode());
            }
    }

    protected PropertyChangeListener getChangeListener()
    {
        // Reads the action value under the key "PROPERTY_CHANGE_LISTENER"; an absent value or one
        // of another type yields null.
        Object obj = getValue("PROPERTY_CHANGE_LISTENER");
        return (obj instanceof PropertyChangeListener)
                ? (PropertyChangeListener) obj
                : null;
    }

    protected boolean isSingleLineMode()
    {
        // An absent or non-Boolean value under "SINGLE_LINE_MODE" means single-line mode is on.
        Object obj = getValue("SINGLE_LINE_MODE");
        return (obj instanceof Boolean)
                ? (Boolean) obj
                : true;
    }

    protected void startEdit(GraphView view,
            Label label,
            PropertyChangeListener listener,
            boolean singleLineMode)
    {
        // The editor is anchored at the location of the label's placement for its current model
        // parameter.
        Location data = label.getPlacement(label.getModelParameter()).getLocation();
        view.openLabelEditor(label, data.x, data.y,
                listener,
                singleLineMode, false);
    }

    protected GraphView getView(ActionEvent event)
    {
        return ActionHost.findView(event, graphView);
    }

    protected Label getLabel(GraphView view)
    {
        // The label is chosen from the view's graph alone; subclasses can override this to pick
        // another label.
        return findLabel(view.getGraph());
    }

    Label findLabel(Graph g)
    {
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        Label label = null;
        if (!g.isSelectionEmpty())
            {
                // A selected label takes precedence over selected nodes and edges.
                ItemHolder cursor = g.selectedLabels();
                if (cursor.ok())
                    {
                        label = (Label) cursor.current();
                    }
                else
                    {
                        NodeCursor nc = g.selectedNodes();
                        if (nc.ok())
                            {
                                BasicNodeRealizer host = ActionHost.getNodeRealizer(g, nc.node());
                                // For a table node, a row or column label is tried first, which
                                // may create a new label on the node.
                                if (host instanceof TableNode)
                                    {
                                        label = findTableLabel((TableNode) host);
                                    }
                                if (label == null)
                                    {
                                        // If the node has labels, its main label is used; if it
                                        // has none, the getNodeLabel hook decides. While earlyExit
                                        // is set, the hook also replaces an existing label.
                                        if (host.getLabelCount() > 0)
                                            {
                                                label = host.getLabel();
                                                if (earlyExit)
                                                    {
                                                        label = getNodeLabel(host);
                                                    }
                                            }
                                        else
                                            {
                                                label = getNodeLabel(host);
                                            }
                                    }
                            }
                        else
                            {
                                // Edges are consulted only when no node is selected.
                                EdgeCursor ec = g.selectedEdges();
                                if (ec.ok())
                                    {
                                        EdgeRealizer host = g.getEdgeRealizer(ec.edge());
                                        if (host.getLabelCount() > 0)
                                            {
                                                label = host.getLabel();
                                            }
                                        else
                                            {
                                                label = getEdgeLabel(host);
                                            }
                                    }
                            }
                    }
            }
        // Used when nothing is selected or no label was found: the first table node that yields a
        // row or column label wins. While earlyExit is set, only the first node is examined.
        if (label == null)
            {
                for (NodeCursor cursor = g.nodes(); cursor.ok();
                     cursor.next())
                    {
                        BasicNodeRealizer host = ActionHost.getNodeRealizer(g, cursor.node());
                        if ((host) instanceof TableNode)
                            {
                                label = findTableLabel((TableNode) host);
                                if (label != null)
                                    {
                                        break;
                                    }
                            }
                        if (earlyExit)
                            {
                                break;
                            }
                    }
            }
        return label;
    }

    /**
     * Hook for edges without labels; by default it returns the realizer's getLabel() result, and
     * subclasses may supply another label.
     */
    protected EdgeLabel getEdgeLabel(EdgeRealizer host)
    {
        return host.getLabel();
    }

    /**
     * Hook for nodes without labels (and for every node while earlyExit is set); by default it
     * returns the realizer's getLabel() result.
     */
    protected NodeLabel getNodeLabel(BasicNodeRealizer host)
    {
        return host.getLabel();
    }

    protected NodeLabel addColumnLabel(TableNode host,
            Column column)
    {
        // The label is added to the node before it is placed at the column, centered.
        NodeLabel label = host.createLabel();
        host.addLabel(label);
        host.placeColumnLabel(label, column, true, SwingConstants.CENTER);
        return label;
    }

    protected NodeLabel addRowLabel(TableNode host,
            Row row)
    {
        // The label is added to the node before it is placed at the row, centered.
        NodeLabel label = host.createLabel();
        host.addLabel(label);
        host.placeRowLabel(label, row, true, SwingConstants.CENTER);
        return label;
    }

    /**
     * Returns the first label of the node whose row or column model refers to a row or column
     * still in its table; otherwise it creates a label for the first row, or, if there are no
     * rows, for the first column. For example, with two rows, no columns and only plain labels, a
     * new label is added for the first row.
     */
    NodeLabel findTableLabel(TableNode host)
    {
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        Collection datas =
                host.getTable().getRows();
        Collection userdatas =
                host.getTable().getColumns();
        // A table without rows and columns yields null and creates nothing.
        if ((datas.size() + userdatas.size()) > 0)
            {
                for (int i = 0; i < host.getLabelCount(); i++)
                    {
                        NodeLabel label = host.getLabelAt(i);
                        // Labels with any other label model are skipped.
                        boolean b = ((label.getLabelModel()) instanceof RowLabelModel);
                        if (b)
                            {
                                if (datas.contains(RowLabelModel.getRow(label)))
                                    {
                                        return label;
                                    }
                            }
                        else if ((label.getLabelModel()) instanceof ColumnLabelModel)
                            {
                                if (userdatas.contains(ColumnLabelModel.getColumn(label)))
                                    {
                                        return label;
                                    }
                            }
                        // While earlyExit is set, only the first label is checked before a new one
                        // is created.
                        if (earlyExit)
                            {
                                break;
                            }
                    }
                int count = datas.size();
                if (count > 0)
                    {
                        return addRowLabel(host, (Row) datas.iterator().next());
                    }
                else if (userdatas.size() > 0)
                    {
                        return addColumnLabel(host, (Column) userdatas.iterator().next());
                    }
                else
                    {
                        return null;
                    }
            }
        else
            {
                return null;
            }

    }

    /**
     * Sets the specified text to the Label that is subject of the
     * edit operation. By default this text is set with the <code>
     * Label.setText(String)</code> method.
     *
     * @param label The Label that gets the specified text.
     * @param text  The text to set.
     */
    protected void setLabelText(Label label, String text)
    {
        label.setText(text);
    }


    /**
     * The label's box and the view's visible rectangle, turned into Bounds, are compared as they
     * are; any overlap counts as visible.
     */
    private static boolean isLabelVisible(GraphView view,
            Label item)
    {
        Rectangle vr = view.getVisibleRect();
        return Bounds.
                intersects(item.getBox(),
                        new Bounds(vr.x, vr.y, vr.width, vr.height));

    }
}
