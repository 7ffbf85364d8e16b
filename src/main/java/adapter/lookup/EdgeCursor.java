package adapter.lookup;

/**
 * An edge cursor, under the name the selection code uses.
 */
public interface EdgeCursor extends app.lookup.EdgeCursor {
}
