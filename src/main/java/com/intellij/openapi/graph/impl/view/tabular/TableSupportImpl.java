/*
 * Exposes table structure operations through the public graph API by forwarding each call to one
 * TableOperations set at construction. Content moves and collection take a graph or a node, and
 * the row and column calls take public Row, Column and container types; all of these are unwrapped
 * before the call. Only addColumn and addRow wrap a result back into the public types. Rectangles,
 * collections, sizes and indices pass through untouched.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.Graph2D;
import com.intellij.openapi.graph.view.tabular.TableGroupNodeRealizer;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.geom.Rectangle2D;
import java.util.Collection;

import adapter.config.Graph;
import adapter.config.table.Column;
import adapter.config.table.Row;
import y.Q.Bends;
import y.Q.P.ColumnContainer;
import y.Q.P.RowContainer;
import y.Q.P.TableOperations;

/**
 * Forwards table-layout operations to the delegate TableOperations. Graphs, nodes, lists, rows,
 * columns and containers are unwrapped to delegate types, and new rows and columns are wrapped
 * back.
 */
public class TableSupportImpl extends GraphBase implements TableSupport
{
  private final TableOperations _delegee;

  public TableSupportImpl(final TableOperations delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void moveContents(final Graph2D _graph2D, final NodeList _nodeList, final BendList _bendList, final double _x, final double _y)
  {
    // Three unwraps feed the delegate: the graph as Graph, the node list as app.lookup.NodeList
    // and the bend list as Bends; the x and y values pass unchanged.
    _delegee.moveContents((Graph) GraphBase.unwrap(_graph2D, Graph.class), (app.lookup.NodeList) GraphBase.unwrap(_nodeList, app.lookup.NodeList.class), (Bends) GraphBase.unwrap(_bendList, Bends.class), _x, _y);
  }

  public void collectContents(final Node _node, final Rectangle2D _rectangle2D, final Collection _collection)
  {
    // Only the node is unwrapped; the rectangle and the raw Collection reach the delegate as the
    // same objects, so anything it adds is seen by the caller.
    _delegee.collectContents((app.lookup.Node) GraphBase.unwrap(_node, app.lookup.Node.class), _rectangle2D, _collection);
  }

  public void collectBends(final Graph2D _graph2D, final Rectangle2D _rectangle2D, final Collection _collection)
  {
    _delegee.collectBends((Graph) GraphBase.unwrap(_graph2D, Graph.class), _rectangle2D, _collection);
  }

  public void setParent(final TableGroupNodeRealizer.Column _column, final TableGroupNodeRealizer.ColumnContainer _columnContainer)
  {
    // Both the column and the container are unwrapped; the Row overload below does the same for
    // rows, and Java picks between them by the static argument types.
    _delegee.setParent((Column) GraphBase.unwrap(_column, Column.class), (ColumnContainer) GraphBase.unwrap(_columnContainer, ColumnContainer.class));
  }

  public void setParent(final TableGroupNodeRealizer.Row _row, final TableGroupNodeRealizer.RowContainer _rowContainer)
  {
    _delegee.setParent((Row) GraphBase.unwrap(_row, Row.class), (RowContainer) GraphBase.unwrap(_rowContainer, RowContainer.class));
  }

  public void setIndex(final TableGroupNodeRealizer.Column _column, final int _index)
  {
    // The index goes through without a bounds check here; the delegate decides what an
    // out-of-range value does.
    _delegee.setIndex((Column) GraphBase.unwrap(_column, Column.class), _index);
  }

  public void setIndex(final TableGroupNodeRealizer.Row _row, final int _index)
  {
    _delegee.setIndex((Row) GraphBase.unwrap(_row, Row.class), _index);
  }

  public TableGroupNodeRealizer.Column addColumn(final TableGroupNodeRealizer.ColumnContainer _columnContainer, final int _index)
  {
    // The container is unwrapped and the delegate adds a column at the index; the returned column
    // is wrapped back so the caller gets a TableGroupNodeRealizer.Column.
    return (TableGroupNodeRealizer.Column) GraphBase.wrap(_delegee.addColumn((ColumnContainer) GraphBase.unwrap(_columnContainer, ColumnContainer.class), _index), TableGroupNodeRealizer.Column.class);
  }

  public TableGroupNodeRealizer.Row addRow(final TableGroupNodeRealizer.RowContainer _rowContainer, final int _index)
  {
    return (TableGroupNodeRealizer.Row) GraphBase.wrap(_delegee.addRow((RowContainer) GraphBase.unwrap(_rowContainer, RowContainer.class), _index), TableGroupNodeRealizer.Row.class);
  }

  public boolean setHeight(final TableGroupNodeRealizer.Row _row, final double _height, final boolean _keepRatio)
  {
    // The boolean result and the handling of keepRatio both come from the delegate unchanged.
    return _delegee.setHeight((Row) GraphBase.unwrap(_row, Row.class), _height, _keepRatio);
  }

  public boolean setWidth(final TableGroupNodeRealizer.Column _column, final double _width, final boolean _keepRatio)
  {
    return _delegee.setWidth((Column) GraphBase.unwrap(_column, Column.class), _width, _keepRatio);
  }

  public boolean isMoveSingleBends()
  {
    return _delegee.isMoveSingleBends();
  }

  public void setMoveSingleBends(final boolean _enabled)
  {
    _delegee.setMoveSingleBends(_enabled);
  }
}
