package y.Q.P;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adapter.config.BasicNodeRealizer;
import adapter.config.Graph;
import adapter.config.table.Band;
import adapter.config.table.Column;
import adapter.config.table.Row;
import adapter.config.table.Table;
import adapter.geom.Position;
import app.lookup.EdgeCursor;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.lookup.NodeList;
import y.Q.Bends;

/**
 * Changes the rows and columns of table nodes: adds them, gives them another index or parent, and
 * sizes them. The table node then fits its rows and columns, and what lies inside a row or column
 * that moves goes with it: the nodes below the table node in the graph's hierarchy, and the bends
 * there when single bends are moved.
 */
public class TableOperations {
    private boolean moveSingleBends;

    /**
     * Whether bends are moved on their own, without both end nodes of their edge.
     */
    public boolean isMoveSingleBends() {
        return moveSingleBends;
    }

    public void setMoveSingleBends(boolean enabled) {
        moveSingleBends = enabled;
    }

    /**
     * Adds a new row to the table or row at the index.
     */
    public Row addRow(RowContainer container, int index) {
        Row row = new Row();
        move(row, container, index);
        return row;
    }

    public Column addColumn(ColumnContainer container, int index) {
        Column column = new Column();
        move(column, container, index);
        return column;
    }

    /**
     * Moves the row to the end of the given table or row.
     */
    public void setParent(Row row, RowContainer container) {
        move(row, container, Integer.MAX_VALUE);
    }

    public void setParent(Column column, ColumnContainer container) {
        move(column, container, Integer.MAX_VALUE);
    }

    public void setIndex(Row row, int index) {
        move(row, row.getContainer(), index);
    }

    public void setIndex(Column column, int index) {
        move(column, column.getContainer(), index);
    }

    /**
     * Sets the row's height; see Band.setSize for the ratio and for when it is refused (false).
     */
    public boolean setHeight(Row row, double height, boolean keepRatio) {
        return resize(row, height, keepRatio);
    }

    public boolean setWidth(Column column, double width, boolean keepRatio) {
        return resize(column, width, keepRatio);
    }

    private void move(Band band, Object container, int index) {
        Table from = band.getTable();
        Table to = Table.of(container);
        Map before = new HashMap();
        collect(to, before);
        if (from != null && from != to) {
            collect(from, before);
        }
        band.moveTo(container, index);
        if (from != null) {
            from.update();
        }
        to.update();
        relocate(before);
    }

    private boolean resize(Band band, double size, boolean keepRatio) {
        Map before = new HashMap();
        collect(band.getTable(), before);
        if (!band.setSize(size, keepRatio)) {
            return false;
        }
        band.getTable().update();
        relocate(before);
        return true;
    }

    /**
     * Notes for each row and column without nested ones where it starts and what lies in it.
     */
    private void collect(Table table, Map before) {
        Object node = table.getNode().getNode();
        if (!(node instanceof Node) || !(((Node) node).getGraph() instanceof Graph)) {
            return;
        }
        Graph graph = (Graph) ((Node) node).getGraph();
        List leaves = table.getLeaves(true);
        leaves.addAll(table.getLeaves(false));
        for (int i = 0; i < leaves.size(); i++) {
            Band band = (Band) leaves.get(i);
            NodeList nodes = new NodeList();
            Bends bends = new Bends();
            collectContents((Node) node, band.getBounds(), nodes);
            collectBends(graph, band.getBounds(), bends);
            before.put(band, new Object[]{Double.valueOf(band.getOffset()), graph, nodes, bends});
        }
    }

    private void relocate(Map before) {
        for (Iterator i = before.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            Band band = (Band) entry.getKey();
            Object[] v = (Object[]) entry.getValue();
            double delta = band.getOffset() - ((Double) v[0]).doubleValue();
            if (delta != 0) {
                moveContents((Graph) v[1], (NodeList) v[2], (Bends) v[3], band.isRow() ? 0 : delta, band.isRow() ? delta : 0);
            }
        }
    }

    /**
     * Moves the nodes by the offset, with the bends of the edges between them, and the given bends
     * when single bends are moved.
     */
    public void moveContents(Graph g, NodeList nodes, Bends bends, double dx, double dy) {
        Set inside = new HashSet();
        for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
            BasicNodeRealizer r = g.getNodeRealizer(nc.node());
            r.setLocation(r.getX() + dx, r.getY() + dy);
            inside.add(nc.node());
        }
        Set moved = Collections.newSetFromMap(new IdentityHashMap());
        for (EdgeCursor ec = g.edges(); ec.ok(); ec.next()) {
            if (inside.contains(ec.edge().source()) && inside.contains(ec.edge().target())) {
                moved.addAll(g.getEdgeRealizer(ec.edge()).getBends());
            }
        }
        if (moveSingleBends && bends != null) {
            moved.addAll(bends);
        }
        for (Iterator i = moved.iterator(); i.hasNext();) {
            Position p = (Position) i.next();
            p.setLocation(p.x + dx, p.y + dy);
        }
        g.updateViews();
    }

    /**
     * Collects the nodes below the table node in the hierarchy whose centre lies in the area.
     */
    public void collectContents(Node node, Rectangle2D area, Collection result) {
        Graph g = (Graph) node.getGraph();
        for (Iterator i = g.getTreeModel().getDescendants(node); i.hasNext();) {
            BasicNodeRealizer r = g.getNodeRealizer((Node) i.next());
            if (area.contains(r.getCenterX(), r.getCenterY())) {
                result.add(r.getNode());
            }
        }
    }

    /**
     * Collects the bends of the graph's edges that lie in the area.
     */
    public void collectBends(Graph g, Rectangle2D area, Collection result) {
        for (EdgeCursor ec = g.edges(); ec.ok(); ec.next()) {
            List bends = g.getEdgeRealizer(ec.edge()).getBends();
            for (int i = 0; i < bends.size(); i++) {
                if (area.contains((Point2D) bends.get(i))) {
                    result.add(bends.get(i));
                }
            }
        }
    }
}
