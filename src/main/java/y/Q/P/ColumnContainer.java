package y.Q.P;

/**
 * What holds columns: a table (adapter.config.table.Table) or a column with nested columns.
 */
public interface ColumnContainer {
}
