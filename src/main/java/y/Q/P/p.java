package y.Q.P;

/**
 * A column of a table, under the name the table support uses; adapter.config.table.Column is it.
 */
public interface p {
}
