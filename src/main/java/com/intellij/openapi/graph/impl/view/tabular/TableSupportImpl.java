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

import y.Q.Gb;
import y.Q.P.J;
import y.Q.P.n;
import y.Q.P.p;
import y.Q.P.s;
import y.Q.yt;
import app.lookup.B;
import app.lookup.e;

/**
 * Forwards table-layout operations to the delegate s. Graphs, nodes, lists, rows, columns and
 * containers are unwrapped to delegate types, and new rows and columns are wrapped back.
 */
public class TableSupportImpl extends GraphBase implements TableSupport
{
  private final s _delegee;

  public TableSupportImpl(final s delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public void moveContents(final Graph2D _graph2D, final NodeList _nodeList, final BendList _bendList, final double _x, final double _y)
  {
    _delegee.y((Gb) GraphBase.unwrap(_graph2D, Gb.class), (e) GraphBase.unwrap(_nodeList, e.class), (yt) GraphBase.unwrap(_bendList, yt.class), _x, _y);
  }

  public void collectContents(final Node _node, final Rectangle2D _rectangle2D, final Collection _collection)
  {
    // The Rectangle2D and Collection are passed without unwrapping, so the delegate works on the
    // caller's own objects.
    _delegee.y((B) GraphBase.unwrap(_node, B.class), _rectangle2D, _collection);
  }

  public void collectBends(final Graph2D _graph2D, final Rectangle2D _rectangle2D, final Collection _collection)
  {
    _delegee.y((Gb) GraphBase.unwrap(_graph2D, Gb.class), _rectangle2D, _collection);
  }

  /**
   * Every operation here calls an overload of y. The casts (p for columns, n for rows, J and K for
   * containers) and the int, double or boolean arguments alone decide which operation runs.
   */
  public void setParent(final TableGroupNodeRealizer.Column _column, final TableGroupNodeRealizer.ColumnContainer _columnContainer)
  {
    _delegee.y((p) GraphBase.unwrap(_column, p.class), (J) GraphBase.unwrap(_columnContainer, J.class));
  }

  public void setParent(final TableGroupNodeRealizer.Row _row, final TableGroupNodeRealizer.RowContainer _rowContainer)
  {
    _delegee.y((n) GraphBase.unwrap(_row, n.class), (y.Q.P.K) GraphBase.unwrap(_rowContainer, y.Q.P.K.class));
  }

  public void setIndex(final TableGroupNodeRealizer.Column _column, final int _index)
  {
    _delegee.y((p) GraphBase.unwrap(_column, p.class), _index);
  }

  public void setIndex(final TableGroupNodeRealizer.Row _row, final int _index)
  {
    _delegee.y((n) GraphBase.unwrap(_row, n.class), _index);
  }

  /**
   * The new column is wrapped as TableGroupNodeRealizer.Column, so callers never receive the
   * delegate type.
   */
  public TableGroupNodeRealizer.Column addColumn(final TableGroupNodeRealizer.ColumnContainer _columnContainer, final int _index)
  {
    return (TableGroupNodeRealizer.Column) GraphBase.wrap(_delegee.y((J) GraphBase.unwrap(_columnContainer, J.class), _index), TableGroupNodeRealizer.Column.class);
  }

  public TableGroupNodeRealizer.Row addRow(final TableGroupNodeRealizer.RowContainer _rowContainer, final int _index)
  {
    return (TableGroupNodeRealizer.Row) GraphBase.wrap(_delegee.y((y.Q.P.K) GraphBase.unwrap(_rowContainer, y.Q.P.K.class), _index), TableGroupNodeRealizer.Row.class);
  }

  public boolean setHeight(final TableGroupNodeRealizer.Row _row, final double _height, final boolean _keepRatio)
  {
    return _delegee.y((n) GraphBase.unwrap(_row, n.class), _height, _keepRatio);
  }

  public boolean setWidth(final TableGroupNodeRealizer.Column _column, final double _width, final boolean _keepRatio)
  {
    return _delegee.y((p) GraphBase.unwrap(_column, p.class), _width, _keepRatio);
  }

  public boolean isMoveSingleBends()
  {
    return _delegee.y();
  }

  public void setMoveSingleBends(final boolean _enabled)
  {
    // y(boolean) sets this flag and the no-argument y() reads it back.
    _delegee.y(_enabled);
  }
}
