package y.Q.P;

/**
 * A row of a table, under the name the table support uses; adapter.config.table.Row is it.
 */
public interface n {
}
