package app.lookup;

import java.util.ArrayList;

/**
 * A list of edges.
 */
public class EdgeList extends ArrayList {
    public adapter.lookup.EdgeCursor edges() {
        return new ListCursor(this);
    }
}
