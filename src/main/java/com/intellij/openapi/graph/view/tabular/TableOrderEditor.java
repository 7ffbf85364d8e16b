/*
 * Contract of a header-drag reorder editor: bound to a TableSupport, it decides from a point or a
 * Mouse2DEvent whether dragging starts, then handles the following events, and stopEditing ends
 * it.
 */
package com.intellij.openapi.graph.view.tabular;

import com.intellij.openapi.graph.view.Mouse2DEvent;

import java.awt.Cursor;

/**
 * Reorders the rows and columns of a table node when their headers are dragged.
 */
public interface TableOrderEditor
{
  TableSupport getTableSupport();

  void setTableSupport(TableSupport tableSupport);

  boolean isValidStartPosition(double x, double y);

  void stopEditing();

  int getMaxRowLevel();

  void setMaxRowLevel(int level);

  int getMaxColumnLevel();

  void setMaxColumnLevel(int level);

  byte getMovePolicy();

  void setMovePolicy(byte policy);

  boolean startsEditing(Mouse2DEvent event);

  void mouse2DEventHappened(Mouse2DEvent event);

  /**
   * Supplies the pointer shape for an event.
   */
  Cursor getCursor(Mouse2DEvent event);

  boolean isExtendedMovementHitEnabled();

  void setExtendedMovementHitEnabled(boolean enabled);
}
