package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableOrderEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.Cursor;

import y.Q.P.s;
import y.Q.P.u;
import y.Q.PW;

/**
 * Adapts the public order-editor interface to the delegate u. Each method forwards one call,
 * unwrapping graph-API arguments into delegate types and wrapping results back.
 */
public class TableOrderEditorImpl extends GraphBase implements TableOrderEditor
{
  private final u _delegee;

  public TableOrderEditorImpl(final u delegee)
  {
    // The same delegate goes to GraphBase and into a typed field, so forwarding calls need no
    // cast.
    super(delegee);
    _delegee = delegee;
  }


  public TableSupport getTableSupport()
  {
    return (TableSupport) GraphBase.wrap(_delegee.y_7(), TableSupport.class);
  }

  public void setTableSupport(final TableSupport _tableSupport)
  {
    _delegee.y((s) GraphBase.unwrap(_tableSupport, s.class));
  }

  public boolean isValidStartPosition(final double _x, final double _y)
  {
    return _delegee.y(_x, _y);
  }

  public void stopEditing()
  {
    _delegee.P_4();
  }

  public int getMaxRowLevel()
  {
    return _delegee.y_9();
  }

  public void setMaxRowLevel(final int _level)
  {
    // The int argument selects the delegate's P(int); setExtendedMovementHitEnabled reaches
    // P(boolean) only through its boolean type.
    _delegee.P(_level);
  }

  public int getMaxColumnLevel()
  {
    return _delegee.P_5();
  }

  public void setMaxColumnLevel(final int _level)
  {
    _delegee.y(_level);
  }

  public byte getMovePolicy()
  {
    return _delegee.y_10();
  }

  /**
   * The byte parameter type picks the delegate's y(byte). Widened to int, this call would land on
   * y(int), the column-level setter.
   */
  public void setMovePolicy(final byte _policy)
  {
    _delegee.y(_policy);
  }

  public boolean startsEditing(final Mouse2DEvent _mouse2DEvent)
  {
    return _delegee.y_4((PW) GraphBase.unwrap(_mouse2DEvent, PW.class));
  }

  public void mouse2DEventHappened(final Mouse2DEvent _mouse2DEvent)
  {
    _delegee.y_5((PW) GraphBase.unwrap(_mouse2DEvent, PW.class));
  }

  public Cursor getCursor(final Mouse2DEvent _mouse2DEvent)
  {
    return _delegee.y((PW) GraphBase.unwrap(_mouse2DEvent, PW.class));
  }

  public boolean isExtendedMovementHitEnabled()
  {
    return _delegee.b_3();
  }

  public void setExtendedMovementHitEnabled(final boolean _enabled)
  {
    _delegee.P(_enabled);
  }
}
