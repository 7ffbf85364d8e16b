/*
 * Exposes table resizing through the public graph API by forwarding each call to one SizeEditor
 * set at construction. The resize policy, the drawable flag and the epsilon value live in the
 * delegate, which alone interprets them. Table support is unwrapped to TableOperations on set and
 * wrapped to TableSupport on get. Mouse events go down as PointEvent.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableSizeEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.Cursor;

import adapter.config.PointEvent;
import y.Q.P.SizeEditor;
import y.Q.P.TableOperations;

/**
 * Forwards the public size-editor interface to the delegate SizeEditor. Table support and mouse
 * events cross over through GraphBase wrap and unwrap.
 */
public class TableSizeEditorImpl extends GraphBase implements TableSizeEditor
{
  private final SizeEditor _delegee;

  public TableSizeEditorImpl(final SizeEditor delegee)
  {
    super(delegee);
    // Stored with its concrete SizeEditor type; GraphBase got the same object through super.
    _delegee = delegee;
  }


  public TableSupport getTableSupport()
  {
    return (TableSupport) GraphBase.wrap(_delegee.getTableSupport(), TableSupport.class);
  }

  public void setTableSupport(final TableSupport _tableSupport)
  {
    _delegee.setTableSupport((TableOperations) GraphBase.unwrap(_tableSupport, TableOperations.class));
  }

  public boolean isValidStartPosition(final double _x, final double _y)
  {
    return _delegee.isValidStartPosition(_x, _y);
  }

  public byte getResizePolicy()
  {
    return _delegee.getResizePolicy();
  }

  public void setResizePolicy(final byte _policy)
  {
    _delegee.setResizePolicy(_policy);
  }

  public boolean isTableResizeDrawableEnabled()
  {
    return _delegee.isTableResizeDrawableEnabled();
  }

  public void setTableResizeDrawableEnabled(final boolean _enabled)
  {
    _delegee.setTableResizeDrawableEnabled(_enabled);
  }

  public double getEpsilon()
  {
    return _delegee.getEpsilon();
  }

  public void setEpsilon(final double _epsilon)
  {
    // Any double is passed on, including zero or negative values, with no check made here.
    _delegee.setEpsilon(_epsilon);
  }

  public void stopEditing()
  {
    _delegee.stopEditing();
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
    // The Cursor comes straight from the delegate with no wrapping, since java.awt.Cursor is used
    // on both sides.
    return _delegee.getCursor((PointEvent) GraphBase.unwrap(_mouse2DEvent, PointEvent.class));
  }
}
