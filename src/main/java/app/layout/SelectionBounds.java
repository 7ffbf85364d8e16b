package app.layout;

import java.awt.geom.Rectangle2D;

import app.lookup.NodeCursor;

/**
 * The box around nodes of a graph.
 */
public class SelectionBounds {
    /**
     * The smallest rectangle holding the boxes of the cursor's nodes; an empty one at the origin
     * when there are none.
     */
    public static Rectangle2D compute(adapter.config.Graph graph, NodeCursor nodes) {
        Rectangle2D bounds = null;
        for (; nodes.ok(); nodes.next()) {
            NodeBounds b = graph.getNodeBounds(nodes.node());
            Rectangle2D r = new Rectangle2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight());
            if (bounds == null) {
                bounds = r;
            } else {
                bounds.add(r);
            }
        }
        return bounds == null ? new Rectangle2D.Double() : bounds;
    }
}
