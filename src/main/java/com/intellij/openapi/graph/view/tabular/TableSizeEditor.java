package com.intellij.openapi.graph.view.tabular;

import com.intellij.openapi.graph.view.Mouse2DEvent;

import java.awt.Cursor;

/**
 * Resizes the rows and columns of a table node when their borders are dragged.
 */
public interface TableSizeEditor
{
  TableSupport getTableSupport();

  void setTableSupport(TableSupport tableSupport);

  boolean isValidStartPosition(double x, double y);

  byte getResizePolicy();

  void setResizePolicy(byte policy);

  boolean isTableResizeDrawableEnabled();

  void setTableResizeDrawableEnabled(boolean enabled);

  double getEpsilon();

  void setEpsilon(double epsilon);

  void stopEditing();

  boolean startsEditing(Mouse2DEvent event);

  void mouse2DEventHappened(Mouse2DEvent event);

  Cursor getCursor(Mouse2DEvent event);
}
