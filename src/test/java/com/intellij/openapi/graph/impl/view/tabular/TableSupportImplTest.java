/*
 * Checks table row and column operations reached through a TableSupport wrapper around
 * TableOperations: inserting, reordering, nesting and resizing rows, collecting and moving
 * contents with their bends, and placing header labels. Every test gets a fresh graph with one
 * TableNode-realized node, its Table and the wrapper. child() parents new nodes to that table
 * node, so row moves and content collection can see them.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import javax.swing.SwingConstants;

import adapter.config.Graph;
import adapter.config.NodeLabel;
import adapter.config.table.Column;
import adapter.config.table.ColumnLabelModel;
import adapter.config.table.Row;
import adapter.config.table.RowLabelModel;
import adapter.config.table.Table;
import adapter.config.table.TableNode;
import adapter.geom.Position;
import app.lookup.Node;
import app.lookup.NodeList;
import y.Q.Bends;
import y.Q.P.TableOperations;

public class TableSupportImplTest {
    final Graph graph = new Graph();
    final TableNode realizer = new TableNode();
    final Node node = graph.createNode(realizer);
    final Table table = realizer.getTable();
    final TableSupport support = (TableSupport) GraphBase.wrap(new TableOperations(), TableSupport.class);

    /**
     * Centers a new node at (cx, cy) and makes the table node its tree parent.
     */
    Node child(double cx, double cy) {
        Node n = graph.createNode();
        graph.getNodeRealizer(n).setCenter(cx, cy);
        graph.getTreeModel().setParent(n, node);
        return n;
    }

    @Test
    public void addsAndReordersRowsAndColumnsMovingTheirContents() {
        TableGroupNodeRealizer.Row first = support.addRow(table, 0);
        // Inserting at 0 again puts the newer row ahead, so the order becomes second, first.
        TableGroupNodeRealizer.Row second = support.addRow(table, 0);
        support.addColumn(table, 0);
        assertEquals(Arrays.asList(second, first), table.getRows());
        assertEquals(Table.HEADER_SIZE + 80, realizer.getHeight(), 0);
        assertEquals(Table.HEADER_SIZE + 40, realizer.getWidth(), 0);
        Node inFirst = child(40, 80);
        // Moving first ahead of second shifts its contents up by one 40-unit row: the child at y
        // 80 ends at 40.
        support.setIndex(first, 0);
        assertEquals(Arrays.asList(first, second), table.getRows());
        assertEquals(40, graph.getNodeRealizer(inFirst).getCenterY(), 0);
        // An index of -1 puts second back at the front.
        support.setIndex(second, -1);
        assertEquals(Arrays.asList(second, first), table.getRows());
    }

    @Test
    public void nestsRowsAndResizesThemWithOrWithoutTheirRatio() {
        Row outer = (Row) support.addRow(table, 0);
        Row a = (Row) support.addRow(outer, 0);
        Row b = (Row) support.addRow(table, 1);
        // Reparenting b appends it after a and leaves outer as the only top-level row.
        support.setParent(b, outer);
        assertEquals(Arrays.asList(outer), table.getRows());
        assertEquals(Arrays.asList(a, b), outer.getRows());
        assertEquals(2 * Table.HEADER_SIZE, table.getInset(true), 0);
        // Keeping the ratio scales every child alike: outer goes from 80 to 160, so a and b each
        // go from 40 to 80.
        assertTrue(support.setHeight(outer, 160, true));
        assertEquals(80, b.getSize(), 0);
        // Without the ratio the whole change falls on b, the last child: going from 160 to 120
        // takes b from 80 to 40 and leaves a at 80.
        assertTrue(support.setHeight(outer, 120, false));
        assertEquals(80, a.getSize(), 0);
        assertEquals(40, b.getSize(), 0);
        assertEquals(120, realizer.getHeight(), 0);
        // Refused resizes return false and change nothing: 85 would leave b at 5, and 20 with the
        // ratio would scale a and b to about 13 and 7.
        assertFalse(support.setHeight(outer, 85, false));
        assertFalse(support.setHeight(outer, 20, true));
        assertFalse(support.setHeight(a, 5, false));
        assertEquals(120, outer.getSize(), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesToNestARowInItself() {
        Row outer = (Row) support.addRow(table, 0);
        support.setParent(outer, (Row) support.addRow(outer, 0));
    }

    @Test
    public void collectsAndMovesContentsWithBendsOfInnerEdgesAndSingleBendsWhenAsked() {
        Node a = child(10, 10);
        Node b = child(30, 10);
        Node outside = graph.createNode();
        graph.getNodeRealizer(outside).setCenter(20, 20);
        Position inner = graph.getEdgeRealizer(graph.createEdge(a, b)).addBend(20, 0);
        Position single = graph.getEdgeRealizer(graph.createEdge(a, graph.createNode())).addBend(50, 50);
        NodeList nodes = new NodeList();
        // Only nodes under the table node are collected, so outside is left out.
        support.collectContents(node, new Rectangle(0, 0, 40, 20), nodes);
        assertEquals(Arrays.asList(a, b), nodes);
        Bends bends = new Bends();
        support.collectBends(graph, new Rectangle(40, 40, 20, 20), bends);
        assertEquals(Arrays.asList(single), new ArrayList(bends));
        // Moving by 5 carries the bend between two moved nodes from 20 to 25, while the collected
        // single bend stays at 50 as long as single-bend moving is off.
        support.moveContents(graph, nodes, bends, 5, 0);
        assertEquals(25, inner.x, 0);
        assertEquals(50, single.x, 0);
        support.setMoveSingleBends(true);
        support.moveContents(graph, nodes, bends, 5, 0);
        assertEquals(30, inner.x, 0);
        assertEquals(55, single.x, 0);
        assertEquals(20, graph.getNodeRealizer(a).getCenterX(), 0);
    }

    @Test
    public void placesLabelsOnRowAndColumnHeaders() {
        Row row = (Row) support.addRow(table, 0);
        Column column = (Column) support.addColumn(table, 0);
        NodeLabel label = realizer.createLabel();
        realizer.addLabel(label);
        // TOP aligns the label's top with the row header's top and centers the label across the
        // header's width.
        realizer.placeRowLabel(label, row, true, SwingConstants.TOP);
        assertSame(row, RowLabelModel.getRow(label));
        assertEquals(row.getHeaderBounds().getY(), label.getBox().getY(), 0);
        assertEquals(row.getHeaderBounds().getCenterX(), label.getBox().getCenterX(), 1e-9);
        realizer.placeColumnLabel(label, column, true, SwingConstants.CENTER);
        assertSame(column, ColumnLabelModel.getColumn(label));
        assertEquals(column.getHeaderBounds().getCenterY(), label.getBox().getCenterY(), 1e-9);
        // The copy's label points at the copy's own first column, not at the original's.
        TableNode copy = (TableNode) realizer.createCopy();
        assertSame(copy.getTable().getColumns().get(0), ColumnLabelModel.getColumn(copy.getLabelAt(0)));
        assertEquals(1, copy.getTable().getRows().size());
    }
}
