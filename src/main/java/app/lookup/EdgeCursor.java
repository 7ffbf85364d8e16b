package app.lookup;

/**
 * Walks a sequence of edges.
 */
public interface EdgeCursor {
    boolean ok();

    void next();

    void reset();

    Edge edge();
}
