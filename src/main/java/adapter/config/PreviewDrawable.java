package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import app.lookup.NodeCursor;

/**
 * Paints the preview of a dragged node: the nodes of its own graph, which holds only that node.
 */
class PreviewDrawable implements Drawable {
    final Graph graph = new Graph();

    PreviewDrawable(DragDropHandler handler) {
    }

    public void paint(Graphics2D gfx) {
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            graph.getNodeRealizer(nc.node()).paint(gfx);
        }
    }

    public Rectangle getBounds() {
        Rectangle bounds = new Rectangle();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            bounds.add(graph.getNodeRealizer(nc.node()).getBoundingBox().getBounds());
        }
        return bounds;
    }
}
