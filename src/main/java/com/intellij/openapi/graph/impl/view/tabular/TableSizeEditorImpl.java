package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableSizeEditor;
import com.intellij.openapi.graph.view.tabular.TableSupport;

import java.awt.Cursor;

import y.Q.P.o;
import y.Q.P.s;
import y.Q.PW;

/**
 * Forwards the public size-editor interface to the delegate o. Table support and mouse events
 * cross over through GraphBase wrap and unwrap.
 */
public class TableSizeEditorImpl extends GraphBase implements TableSizeEditor
{
  private final o _delegee;

  public TableSizeEditorImpl(final o delegee)
  {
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

  public byte getResizePolicy()
  {
    return _delegee.y_10();
  }

  /**
   * The delegate has y overloads taking byte, double and s. The declared byte here selects the
   * resize-policy one, just as double selects the epsilon one in setEpsilon.
   */
  public void setResizePolicy(final byte _policy)
  {
    _delegee.y(_policy);
  }

  public boolean isTableResizeDrawableEnabled()
  {
    return _delegee.b_3();
  }

  public void setTableResizeDrawableEnabled(final boolean _enabled)
  {
    _delegee.P(_enabled);
  }

  public double getEpsilon()
  {
    return _delegee.y_11();
  }

  public void setEpsilon(final double _epsilon)
  {
    _delegee.y(_epsilon);
  }

  public void stopEditing()
  {
    _delegee.P_4();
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
}
