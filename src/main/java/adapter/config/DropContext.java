/*
 * Holds the state of one drop in package-visible fields. The constructor sets the flag, the two
 * byte codes, the layout and the two nodes.
 */
package adapter.config;

import adapter.geom.Position;
import adapter.layout.Layout;
import app.lookup.Node;

class DropContext
{
    boolean active;
    byte mode;
    byte kind;
    Layout layout;
    Node sourceBounds;
    Node targetBounds;

    /**
     * The constructor does not set the two positions or the two connectors, so they stay null
     * until assigned.
     */
    Position startPoint;
    Position endPoint;

    EdgeConnector startHandle;
    EdgeConnector endHandle;

    DropContext(
            boolean active, byte mode,
            byte kind, Layout layout,
            Node sourceBounds, Node targetBounds)
    {
        this.active = active;
        this.mode = mode;
        this.kind = kind;
        this.sourceBounds = sourceBounds;
        this.targetBounds = targetBounds;
        this.layout = layout;
    }
}
