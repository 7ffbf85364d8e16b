/*
 * Drives the table editors of the table node configuration with mouse events on a GraphView: the
 * order editor moves rows by their headers, the size editor resizes them by their borders, and the
 * selection editor selects rows and columns by clicking. Each test starts from three 40-high rows,
 * r0 to r2 from the top, and one column, all added through TableSupport. The setup also gives a
 * 3-pixel border tolerance, moves only within a parent, resizes that grow the table and single
 * selection.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Iterator;

import org.junit.Before;
import org.junit.Test;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableOrderEditor;
import com.intellij.openapi.graph.view.tabular.TableSelectionEditor;
import com.intellij.openapi.graph.view.tabular.TableSizeEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import adapter.config.CompositeMode;
import adapter.config.GenericNodeRealizer;
import adapter.config.Graph;
import adapter.config.GraphView;
import adapter.config.NodeEditorFactory;
import adapter.config.PointEvent;
import adapter.config.table.Column;
import adapter.config.table.Row;
import adapter.config.table.Table;
import adapter.config.table.TableNode;
import y.Q.P.OrderEditor;
import y.Q.P.SelectionEditor;
import y.Q.P.SizeEditor;
import y.Q.P.TableOperations;

/**
 * Rows 20..60, 60..100 and 100..140 with headers at x 0..20, below the header (y 0..20) of one
 * column at x 20..60.
 */
public class TableEditorsTest {
    final Graph graph = new Graph();
    final TableNode realizer = new TableNode();
    final Table table = realizer.getTable();
    final GraphView view = new GraphView(graph);
    final TableSupport support = (TableSupport) GraphBase.wrap(new TableOperations(), TableSupport.class);
    final TableOrderEditor order = (TableOrderEditor) GraphBase.wrap(editor(OrderEditor.class), TableOrderEditor.class);
    final TableSizeEditor size = (TableSizeEditor) GraphBase.wrap(editor(SizeEditor.class), TableSizeEditor.class);
    final TableSelectionEditor selection = (TableSelectionEditor) GraphBase.wrap(editor(SelectionEditor.class), TableSelectionEditor.class);
    Row r0, r1, r2;
    Column c0;

    /**
     * Returns the first child of the registered CompositeMode that has the given type; with no
     * match, next() runs off the end and throws NoSuchElementException.
     */
    static Object editor(Class type) {
        CompositeMode mode = (CompositeMode) GenericNodeRealizer.getRealizerConfigs().lookup(TableNode.CONFIGURATION, NodeEditorFactory.class);
        for (Iterator i = mode.getChildren().iterator(); ; ) {
            Object child = i.next();
            if (type.isInstance(child)) {
                return child;
            }
        }
    }

    @Before
    public void setUp() {
        graph.createNode(realizer);
        r0 = (Row) support.addRow(table, 0);
        r1 = (Row) support.addRow(table, 1);
        r2 = (Row) support.addRow(table, 2);
        c0 = (Column) support.addColumn(table, 0);
        // A press must be within 3 pixels of a border to start a resize.
        size.setEpsilon(3);
        order.setMovePolicy(OrderEditor.MOVE_WITHIN_PARENT);
        size.setResizePolicy(SizeEditor.RESIZE_TABLE);
        selection.setSelectionPolicy(SelectionEditor.SELECT_SINGLE);
    }

    void fire(int id, int x, int y) {
        // Sends a button-1 event with click count 1 at view coordinates straight into the view's
        // event handling.
        view.dispatchEvent(new MouseEvent(view, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    void drag(int x0, int y0, int x1, int y1) {
        fire(MouseEvent.MOUSE_PRESSED, x0, y0);
        fire(MouseEvent.MOUSE_DRAGGED, x1, y1);
        fire(MouseEvent.MOUSE_RELEASED, x1, y1);
    }

    void click(int x, int y) {
        drag(x, y, x, y);
        fire(MouseEvent.MOUSE_CLICKED, x, y);
    }

    Mouse2DEvent at(double x, double y) {
        return new PointEvent(view, x, y, MouseEvent.MOUSE_MOVED);
    }

    @Test
    public void draggingAHeaderPastAnotherReordersTheRows() {
        // r0's header at y 40 dropped at y 130, inside r2, puts r0 after r2.
        drag(10, 40, 10, 130);
        assertEquals(Arrays.asList(r1, r2, r0), table.getRows());
        assertTrue(order.isValidStartPosition(10, 40));
        assertFalse(order.isValidStartPosition(40, 40));
        assertEquals(Cursor.MOVE_CURSOR, order.getCursor(at(10, 40)).getType());
        fire(MouseEvent.MOUSE_PRESSED, 10, 40);
        // Stopping the editor between press and release cancels the move, so the order stays.
        order.stopEditing();
        fire(MouseEvent.MOUSE_RELEASED, 10, 130);
        assertEquals(Arrays.asList(r1, r2, r0), table.getRows());
    }

    @Test
    public void movingAcrossLevelsNestsRowsUpToTheMaximumLevel() {
        order.setMovePolicy(OrderEditor.MOVE_ACROSS_LEVELS);
        order.setMaxRowLevel(0);
        // At level 0 the dragged r2 header lands before r0 instead of nesting in it; at level 1
        // the next drag, from r2's header now at y 20 to 60 into r0 at y 80, nests r2 under r0.
        drag(10, 120, 30, 30);
        assertEquals(Arrays.asList(r2, r0, r1), table.getRows());
        order.setMaxRowLevel(1);
        drag(10, 40, 30, 80);
        assertEquals(Arrays.asList(r0, r1), table.getRows());
        assertEquals(Arrays.asList(r2), r0.getRows());
    }

    @Test
    public void draggingABorderResizesTheRowAndTheTable() {
        size.setTableResizeDrawableEnabled(false);
        // The r0/r1 border at y 60 dragged to 80 grows r0 from 40 to 60 and, under RESIZE_TABLE,
        // the node from 140 to 160.
        drag(40, 60, 40, 80);
        assertEquals(60, r0.getSize(), 0);
        assertEquals(160, realizer.getHeight(), 0);
        // The borders are now at 80, 120 and 160; y 124 is 4 from the one at 120, outside a
        // tolerance of 3 but inside 5.
        assertFalse(size.isValidStartPosition(40, 124));
        size.setEpsilon(5);
        assertTrue(size.isValidStartPosition(40, 124));
        // x 60 is the column's right border, hence the horizontal resize cursor.
        assertEquals(Cursor.E_RESIZE_CURSOR, size.getCursor(at(60, 40)).getType());
    }

    @Test
    public void resizeDrawableDefersTheChangeAndTheNeighbourTakesItUp() {
        size.setTableResizeDrawableEnabled(true);
        size.setResizePolicy(SizeEditor.RESIZE_NEIGHBOUR);
        fire(MouseEvent.MOUSE_PRESSED, 40, 60);
        fire(MouseEvent.MOUSE_DRAGGED, 40, 80);
        // With the drawable enabled the drag only previews; sizes change on release, with r1
        // giving up the 20 that r0 gains, so the node stays 140 high.
        assertEquals(40, r0.getSize(), 0);
        fire(MouseEvent.MOUSE_RELEASED, 40, 80);
        assertEquals(60, r0.getSize(), 0);
        assertEquals(20, r1.getSize(), 0);
        assertEquals(140, realizer.getHeight(), 0);
        drag(40, 80, 40, 95);
        // r1 is down to 20, and a further 15-pixel drag from the border at 80 leaves r0 as it was.
        assertEquals(60, r0.getSize(), 0);
    }

    @Test
    public void clickingSelectsRowsAndColumnsPerPolicy() {
        selection.setMixedSelectionEnabled(false);
        click(10, 40);
        click(10, 80);
        // Under single selection, selecting r1 drops r0; with mixed selection off, selecting the
        // column drops the rows.
        assertEquals("r1", selected());
        click(40, 10);
        assertEquals("c", selected());
        selection.setMixedSelectionEnabled(true);
        click(10, 40);
        // Mixed selection lets r0 join the column; toggle mode then deselects r0 on a second
        // click, and a click in the cell area at (40, 40) clears the column.
        assertEquals("r0 c", selected());
        selection.setSelectionPolicy(SelectionEditor.SELECT_TOGGLE);
        click(10, 40);
        assertEquals("c", selected());
        click(40, 40);
        assertEquals("", selected());
        click(10, 40);
        // Selecting another graph node clears the table's row selection.
        graph.setSelected(graph.createNode(), true);
        assertEquals("", selected());
    }

    @Test
    public void cyclicSelectionWalksOutOfNestedRows() {
        Row inner = (Row) support.addRow(r0, 0);
        selection.setCyclicSelectionEnabled(true);
        selection.setExtendedSelectionHitEnabled(true);
        // (50, 40) lies in both r0 and inner; each click moves one level out, wrapping back to
        // inner after r0.
        click(50, 40);
        assertTrue(inner.isSelected());
        click(50, 40);
        assertTrue(r0.isSelected() && !inner.isSelected());
        click(50, 40);
        assertTrue(inner.isSelected() && !r0.isSelected());
        selection.setExtendedSelectionHitEnabled(false);
        // setUp does not set these flags, so they are switched back off here.
        selection.setCyclicSelectionEnabled(false);
    }

    /**
     * Lists the selected rows and then the column, separated by spaces.
     */
    String selected() {
        return ((r0.isSelected() ? " r0" : "") + (r1.isSelected() ? " r1" : "") + (r2.isSelected() ? " r2" : "")
                + (c0.isSelected() ? " c" : "")).trim();
    }
}
