/*
 * Declares three kinds of table-node operations: moving and collecting what lies in an area,
 * re-parenting and re-indexing rows and columns, and adding and sizing them. GraphEditingExample
 * gets an instance by wrapping TableOperations with GraphBase.wrap and calls addRow, addColumn and
 * setWidth with the table as parent.
 */
package com.intellij.openapi.graph.view.tabular;

import com.intellij.openapi.graph.base.Node;
import com.intellij.openapi.graph.base.NodeList;
import com.intellij.openapi.graph.view.BendList;
import com.intellij.openapi.graph.view.Graph2D;

import java.awt.geom.Rectangle2D;
import java.util.Collection;

/**
 * Changes the rows and columns of table nodes and moves the nodes and bends inside them along.
 */
public interface TableSupport
{
  void moveContents(Graph2D graph, NodeList nodes, BendList bends, double dx, double dy);

  void collectContents(Node tableNode, Rectangle2D area, Collection result);

  void collectBends(Graph2D graph, Rectangle2D area, Collection result);

  void setParent(TableGroupNodeRealizer.Column column, TableGroupNodeRealizer.ColumnContainer parent);

  void setParent(TableGroupNodeRealizer.Row row, TableGroupNodeRealizer.RowContainer parent);

  void setIndex(TableGroupNodeRealizer.Column column, int index);

  void setIndex(TableGroupNodeRealizer.Row row, int index);

  /**
   * The example passes the loop counter as index, so indices 0 and then 1 add the columns in
   * order; the returned column is cast back to the adapter's Column type.
   */
  TableGroupNodeRealizer.Column addColumn(TableGroupNodeRealizer.ColumnContainer parent, int index);

  TableGroupNodeRealizer.Row addRow(TableGroupNodeRealizer.RowContainer parent, int index);

  boolean setHeight(TableGroupNodeRealizer.Row row, double height, boolean keepRatio);

  boolean setWidth(TableGroupNodeRealizer.Column column, double width, boolean keepRatio);

  boolean isMoveSingleBends();

  void setMoveSingleBends(boolean enabled);
}
