package app.lookup;

/**
 * Walks a sequence of nodes.
 */
public interface NodeCursor {
    boolean ok();

    boolean isValid();

    void next();

    void reset();

    Node node();
}
