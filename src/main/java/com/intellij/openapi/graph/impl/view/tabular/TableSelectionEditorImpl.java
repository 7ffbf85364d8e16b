/*
 * Exposes table selection editing through the public graph API by forwarding each call to one
 * SelectionEditor set at construction. The selection policy byte and the four flags for border
 * unselect, mixed, cyclic and extended hit selection are held only by the delegate, so each getter
 * reports the delegate's current value. Mouse events become PointEvent and selection events become
 * SelectionEvent through GraphBase.unwrap. Nothing is wrapped back, since no method here returns a
 * graph object.
 */
package com.intellij.openapi.graph.impl.view.tabular;

import com.intellij.openapi.graph.impl.GraphBase;
import com.intellij.openapi.graph.view.Graph2DSelectionEvent;
import com.intellij.openapi.graph.view.Mouse2DEvent;
import com.intellij.openapi.graph.view.tabular.TableSelectionEditor;

import adapter.config.PointEvent;
import y.Q.P.SelectionEditor;
import y.Q.tree.SelectionEvent;

/**
 * Forwards the public selection-editor interface to the delegate SelectionEditor. Mouse and
 * selection events are unwrapped to the delegate's own event types before each call.
 */
public class TableSelectionEditorImpl extends GraphBase implements TableSelectionEditor
{
  private final SelectionEditor _delegee;

  public TableSelectionEditorImpl(final SelectionEditor delegee)
  {
    super(delegee);
    // Same object GraphBase received, held with its concrete type so the forwarding calls compile
    // without casts.
    _delegee = delegee;
  }


  public boolean isValidStartPosition(final double _x, final double _y)
  {
    return _delegee.isValidStartPosition(_x, _y);
  }

  public void onGraph2DSelectionEvent(final Graph2DSelectionEvent _graph2DSelectionEvent)
  {
    // The selection event is unwrapped to SelectionEvent, the type the delegate's listener method
    // takes.
    _delegee.onGraph2DSelectionEvent((SelectionEvent) GraphBase.unwrap(_graph2DSelectionEvent, SelectionEvent.class));
  }

  public byte getSelectionPolicy()
  {
    return _delegee.getSelectionPolicy();
  }

  /**
   * Passed through as a raw byte with no range check here; the delegate interprets it.
   */
  public void setSelectionPolicy(final byte _policy)
  {
    _delegee.setSelectionPolicy(_policy);
  }

  public boolean isUnselectOnTableBorderEnabled()
  {
    return _delegee.isUnselectOnTableBorderEnabled();
  }

  public void setUnselectOnTableBorderEnabled(final boolean _enabled)
  {
    _delegee.setUnselectOnTableBorderEnabled(_enabled);
  }

  public boolean isMixedSelectionEnabled()
  {
    return _delegee.isMixedSelectionEnabled();
  }

  public void setMixedSelectionEnabled(final boolean _enabled)
  {
    _delegee.setMixedSelectionEnabled(_enabled);
  }

  public boolean isCyclicSelectionEnabled()
  {
    return _delegee.isCyclicSelectionEnabled();
  }

  public void setCyclicSelectionEnabled(final boolean _enabled)
  {
    _delegee.setCyclicSelectionEnabled(_enabled);
  }

  public boolean isExtendedSelectionHitEnabled()
  {
    return _delegee.isExtendedSelectionHitEnabled();
  }

  public void setExtendedSelectionHitEnabled(final boolean _enabled)
  {
    _delegee.setExtendedSelectionHitEnabled(_enabled);
  }

  public boolean startsEditing(final Mouse2DEvent _mouse2DEvent)
  {
    // Whether this event begins an edit is decided wholly by the delegate from the unwrapped
    // PointEvent.
    return _delegee.startsEditing((PointEvent) GraphBase.unwrap(_mouse2DEvent, PointEvent.class));
  }

  public void mouse2DEventHappened(final Mouse2DEvent _mouse2DEvent)
  {
    _delegee.mouse2DEventHappened((PointEvent) GraphBase.unwrap(_mouse2DEvent, PointEvent.class));
  }
}
