package adapter.config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import adapter.geom.Position;
import adapter.shape.Bounds;
import app.lookup.NodeCursor;

/**
 * Snaps a moved box to the nodes of a view: its centre lines up with the centre of a node that
 * lies within the snap distance (view pixels) horizontally or vertically. Its drawable shows the
 * lines it snapped to.
 */
class SnapContext implements Drawable {
    static final double SNAP_DISTANCE = 8;

    private GraphView view;
    private final ArrayList centres = new ArrayList();
    private final ArrayList lines = new ArrayList();
    private Position start;
    private Bounds moved;

    /**
     * Shows the snap lines on the view until cleanUp.
     */
    void initialize(GraphView view) {
        this.view = view;
        view.removeDrawable(this);
        view.addDrawable(this);
    }

    /**
     * Starts a move from the given point of the box; the moved nodes and those in the set are no
     * snap targets.
     */
    void initializeMove(Position start, List nodes, List edges, Set fixed, Bounds bounds) {
        this.start = start;
        this.moved = bounds;
        centres.clear();
        Graph graph = view.getGraph();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            if (!nodes.contains(nc.node()) && !fixed.contains(nc.node())) {
                BasicNodeRealizer r = graph.getNodeRealizer(nc.node());
                centres.add(new Position(r.getCenterX(), r.getCenterY()));
            }
        }
    }

    /**
     * The point the pointer at p is snapped to.
     */
    Position snap(Position p) {
        lines.clear();
        if (start == null) {
            return p;
        }
        double cx = moved.getCenterX() + p.x - start.x;
        double cy = moved.getCenterY() + p.y - start.y;
        double bestX = SNAP_DISTANCE / view.getZoom();
        double bestY = bestX;
        Position snapX = null;
        Position snapY = null;
        for (int i = 0; i < centres.size(); i++) {
            Position c = (Position) centres.get(i);
            if (Math.abs(c.x - cx) <= bestX) {
                bestX = Math.abs(c.x - cx);
                snapX = c;
            }
            if (Math.abs(c.y - cy) <= bestY) {
                bestY = Math.abs(c.y - cy);
                snapY = c;
            }
        }
        double x = snapX == null ? cx : snapX.x;
        double y = snapY == null ? cy : snapY.y;
        if (snapX != null) {
            lines.add(new Line2D.Double(x, snapX.y, x, y));
        }
        if (snapY != null) {
            lines.add(new Line2D.Double(snapY.x, y, x, y));
        }
        return new Position(p.x + x - cx, p.y + y - cy);
    }

    void cleanUp() {
        if (view != null) {
            view.removeDrawable(this);
        }
        start = null;
        moved = null;
        centres.clear();
        lines.clear();
    }

    Drawable getDrawable() {
        return this;
    }

    public void paint(Graphics2D gfx) {
        gfx.setColor(Color.red);
        for (int i = 0; i < lines.size(); i++) {
            gfx.draw((Line2D) lines.get(i));
        }
    }

    public Rectangle getBounds() {
        Rectangle bounds = null;
        for (int i = 0; i < lines.size(); i++) {
            Rectangle b = ((Line2D) lines.get(i)).getBounds();
            b.grow(1, 1);
            bounds = bounds == null ? b : bounds.union(b);
        }
        return bounds;
    }
}
