/*
 * Contract of a click-selection editor: it checks a point or a Mouse2DEvent to decide whether
 * editing starts, then handles the following events and also follows selection changes of the
 * graph. Boolean pairs switch each selection behaviour on or off, and a byte policy is set and
 * read.
 */
package com.intellij.openapi.graph.view.tabular;

import com.intellij.openapi.graph.view.Graph2DSelectionEvent;
import com.intellij.openapi.graph.view.Mouse2DEvent;

/**
 * Selects the rows and columns of a table node when they are clicked.
 */
public interface TableSelectionEditor
{
  boolean isValidStartPosition(double x, double y);

  void onGraph2DSelectionEvent(Graph2DSelectionEvent event);

  byte getSelectionPolicy();

  void setSelectionPolicy(byte policy);

  boolean isUnselectOnTableBorderEnabled();

  void setUnselectOnTableBorderEnabled(boolean enabled);

  boolean isMixedSelectionEnabled();

  void setMixedSelectionEnabled(boolean enabled);

  boolean isCyclicSelectionEnabled();

  void setCyclicSelectionEnabled(boolean enabled);

  boolean isExtendedSelectionHitEnabled();

  void setExtendedSelectionHitEnabled(boolean enabled);

  boolean startsEditing(Mouse2DEvent event);

  void mouse2DEventHappened(Mouse2DEvent event);
}
