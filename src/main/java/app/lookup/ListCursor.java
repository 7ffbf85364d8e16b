/*
 * One index walks a list for node, edge and item use alike; the list is held, not copied, so
 * changes to it show through, and past its end current gives null.
 */
package app.lookup;

import java.util.List;

/**
 * Cursor over a list of nodes or edges.
 */
public class ListCursor implements NodeCursor, adapter.lookup.EdgeCursor, adapter.lookup.ItemHolder {
    private final List list;
    private int index;

    public ListCursor(List list) {
        this.list = list;
    }

    public boolean ok() {
        return index < list.size();
    }

    public boolean isValid() {
        return ok();
    }

    public void next() {
        index++;
    }

    public void reset() {
        index = 0;
    }

    public Object current() {
        return ok() ? list.get(index) : null;
    }

    /**
     * Casts unchecked, so over a list of edges this throws ClassCastException.
     */
    public Node node() {
        return (Node) current();
    }

    public Edge edge() {
        return (Edge) current();
    }
}
