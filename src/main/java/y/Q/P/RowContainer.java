package y.Q.P;

/**
 * What holds rows: a table (adapter.config.table.Table) or a row with nested rows.
 */
public interface RowContainer {
}
