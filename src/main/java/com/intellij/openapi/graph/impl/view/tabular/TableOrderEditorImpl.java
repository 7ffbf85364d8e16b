/*
 * Exposes table order editing through the public graph API by forwarding every call to one
 * OrderEditor fixed at construction. No state is kept here: the row and column level limits, the
 * move policy and the extended hit flag all live in the delegate, so a getter returns whatever the
 * delegate currently holds. Mouse events cross as PointEvent through GraphBase.unwrap. Table
 * support crosses both ways: it is unwrapped on set and wrapped again on get.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableOrderEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.Cursor;

import adapter.config.PointEvent;
import y.Q.P.OrderEditor;
import y.Q.P.TableOperations;

/**
 * Adapts the public order-editor interface to the delegate OrderEditor. Each method forwards one
 * call, unwrapping graph-API arguments into delegate types and wrapping results back.
 */
public class TableOrderEditorImpl extends GraphBase implements TableOrderEditor
{
  private final OrderEditor _delegee;

  public TableOrderEditorImpl(final OrderEditor delegee)
  {
    super(delegee);
    // Kept as the concrete OrderEditor so the forwarding calls need no cast; it is the same object
    // handed to GraphBase above.
    _delegee = delegee;
  }


  public TableSupport getTableSupport()
  {
    return (TableSupport) GraphBase.wrap(_delegee.getTableSupport(), TableSupport.class);
  }

  public void setTableSupport(final TableSupport _tableSupport)
  {
    // Unwrapped to TableOperations, the type the delegate stores, which getTableSupport later
    // wraps back into TableSupport.
    _delegee.setTableSupport((TableOperations) GraphBase.unwrap(_tableSupport, TableOperations.class));
  }

  public boolean isValidStartPosition(final double _x, final double _y)
  {
    return _delegee.isValidStartPosition(_x, _y);
  }

  public void stopEditing()
  {
    _delegee.stopEditing();
  }

  public int getMaxRowLevel()
  {
    return _delegee.getMaxRowLevel();
  }

  public void setMaxRowLevel(final int _level)
  {
    _delegee.setMaxRowLevel(_level);
  }

  public int getMaxColumnLevel()
  {
    return _delegee.getMaxColumnLevel();
  }

  public void setMaxColumnLevel(final int _level)
  {
    _delegee.setMaxColumnLevel(_level);
  }

  public byte getMovePolicy()
  {
    return _delegee.getMovePolicy();
  }

  /**
   * The byte goes through unchecked, so which values are accepted is up to the delegate.
   */
  public void setMovePolicy(final byte _policy)
  {
    _delegee.setMovePolicy(_policy);
  }

  public boolean startsEditing(final Mouse2DEvent _mouse2DEvent)
  {
    return _delegee.startsEditing((PointEvent) GraphBase.unwrap(_mouse2DEvent, PointEvent.class));
  }

  public void mouse2DEventHappened(final Mouse2DEvent _mouse2DEvent)
  {
    _delegee.mouse2DEventHappened((PointEvent) GraphBase.unwrap(_mouse2DEvent, PointEvent.class));
  }

  public Cursor getCursor(final Mouse2DEvent _mouse2DEvent)
  {
    return _delegee.getCursor((PointEvent) GraphBase.unwrap(_mouse2DEvent, PointEvent.class));
  }

  public boolean isExtendedMovementHitEnabled()
  {
    return _delegee.isExtendedMovementHitEnabled();
  }

  public void setExtendedMovementHitEnabled(final boolean _enabled)
  {
    _delegee.setExtendedMovementHitEnabled(_enabled);
  }
}
