package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;

import adapter.geom.Geometry;
import app.lookup.EdgeCursor;
import app.lookup.NodeCursor;

/**
 * A drawable for a view that hands each point of every edge path of a graph, then each of its
 * nodes, with its index, to a FigurePainter.
 */
public class FigureLayer implements Drawable {
    private final Graph graph;
    private final IndexedPainter painter;

    public FigureLayer(Graph graph, FigurePainter painter) {
        this.graph = graph;
        this.painter = new PainterAdapter(painter);
    }

    public void paint(Graphics2D gfx) {
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            EdgeRealizer layout = graph.getEdgeRealizer(ec.edge());
            for (int i = 0; i < layout.getPath().length; i++) {
                painter.paintPoint(gfx, i, layout);
            }
        }
        int i = 0;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            painter.paintNode(gfx, i++, graph.getNodeRealizer(nc.node()));
        }
    }

    /**
     * The box around the graph's path points and nodes, which the figures are painted at.
     */
    public Rectangle getBounds() {
        Rectangle result = new Rectangle(0, 0, -1, -1);
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            Point2D[] path = graph.getEdgeRealizer(ec.edge()).getPath();
            for (int i = 0; i < path.length; i++) {
                Geometry.union(new Rectangle((int) path[i].getX(), (int) path[i].getY(), 0, 0), result, result);
            }
        }
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Geometry.union(graph.getNodeRealizer(nc.node()).getBoundingBox().getBounds(), result, result);
        }
        return result;
    }
}
