package com.intellij.openapi.graph.view.tabular;

/**
 * The realizer of a table node: a group node laid out as rows and columns, which may be nested.
 */
public interface TableGroupNodeRealizer
{
  /**
   * Holds rows: the table itself, or a row with nested rows.
   */
  public interface RowContainer
  {
  }

  /**
   * Holds columns: the table itself, or a column with nested columns.
   */
  public interface ColumnContainer
  {
  }

  public interface Row
  {
  }

  public interface Column
  {
  }
}
