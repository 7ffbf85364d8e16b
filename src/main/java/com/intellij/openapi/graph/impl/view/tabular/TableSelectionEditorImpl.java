package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DSelectionEvent;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableSelectionEditor;

import y.Q.PW;
import y.Q.fF;

/**
 * Forwards the public selection-editor interface to the delegate V. Mouse and selection events are
 * unwrapped to the delegate's own event types before each call.
 */
public class TableSelectionEditorImpl extends GraphBase implements TableSelectionEditor
{
  private final y.Q.P.V _delegee;

  public TableSelectionEditorImpl(final y.Q.P.V delegee)
  {
    super(delegee);
    _delegee = delegee;
  }


  public boolean isValidStartPosition(final double _x, final double _y)
  {
    return _delegee.y(_x, _y);
  }

  public void onGraph2DSelectionEvent(final Graph2DSelectionEvent _graph2DSelectionEvent)
  {
    // The selection event is unwrapped to fF, the type the delegate's listener method takes.
    _delegee.onGraph2DSelectionEvent((fF) GraphBase.unwrap(_graph2DSelectionEvent, fF.class));
  }

  public byte getSelectionPolicy()
  {
    return _delegee.y_7();
  }

  /**
   * The declared byte type is what selects the delegate's y(byte). Changing it would change which
   * y overload runs.
   */
  public void setSelectionPolicy(final byte _policy)
  {
    _delegee.y(_policy);
  }

  public boolean isUnselectOnTableBorderEnabled()
  {
    return _delegee.l();
  }

  public void setUnselectOnTableBorderEnabled(final boolean _enabled)
  {
    _delegee.l(_enabled);
  }

  public boolean isMixedSelectionEnabled()
  {
    return _delegee.b_3();
  }

  public void setMixedSelectionEnabled(final boolean _enabled)
  {
    _delegee.a(_enabled);
  }

  public boolean isCyclicSelectionEnabled()
  {
    return _delegee.J();
  }

  public void setCyclicSelectionEnabled(final boolean _enabled)
  {
    _delegee.P(_enabled);
  }

  public boolean isExtendedSelectionHitEnabled()
  {
    return _delegee.e();
  }

  public void setExtendedSelectionHitEnabled(final boolean _enabled)
  {
    _delegee.b(_enabled);
  }

  public boolean startsEditing(final Mouse2DEvent _mouse2DEvent)
  {
    return _delegee.y_4((PW) GraphBase.unwrap(_mouse2DEvent, PW.class));
  }

  public void mouse2DEventHappened(final Mouse2DEvent _mouse2DEvent)
  {
    _delegee.y_5((PW) GraphBase.unwrap(_mouse2DEvent, PW.class));
  }
}
