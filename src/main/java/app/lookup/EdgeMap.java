package app.lookup;

/**
 * Gives a value for an edge.
 */
public interface EdgeMap {
    Object get(Object edge);
}
