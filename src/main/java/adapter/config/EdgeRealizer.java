package adapter.config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import adapter.geom.Position;
import app.geom.GeomPoint;
import app.layout.EdgeGeometry;
import app.lookup.Edge;

/**
 * The realizer of an edge: its bends, colour, selection state and labels. The path runs from
 * the border of the source node through the bends to the border of the target node, where an
 * arrow head is drawn. Each end is clipped from its end point, kept as an offset from its node's
 * centre.
 */
public class EdgeRealizer implements EdgeGeometry {
    Object owner;
    Color lineColor = Color.black;
    boolean selected;
    boolean arrow = true;
    ArrayList labels = new ArrayList();
    ArrayList bends = new ArrayList();
    Position sourceOffset = new Position(0, 0);
    Position targetOffset = new Position(0, 0);

    public EdgeRealizer() {
    }

    /**
     * A copy of the given realizer, with copies of its bends and labels and no owner.
     */
    public EdgeRealizer(EdgeRealizer r) {
        lineColor = r.lineColor;
        arrow = r.arrow;
        sourceOffset.setLocation(r.sourceOffset);
        targetOffset.setLocation(r.targetOffset);
        for (int i = 0; i < r.bends.size(); i++) {
            Position p = (Position) r.bends.get(i);
            addBend(p.x, p.y);
        }
        for (int i = 0; i < r.labels.size(); i++) {
            addLabel((EdgeLabel) ((EdgeLabel) r.labels.get(i)).copy());
        }
    }

    public EdgeRealizer createCopy() {
        return new EdgeRealizer(this);
    }

    public Edge getEdge() {
        return (Edge) owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The bends, as mutable positions in path order.
     */
    public List getBends() {
        return bends;
    }

    public Position addBend(double x, double y) {
        Position p = new Position(x, y);
        bends.add(p);
        return p;
    }

    public int getLabelCount() {
        return labels.size();
    }

    public EdgeLabel getLabel(int index) {
        return (EdgeLabel) labels.get(index);
    }

    /**
     * The first label; a realizer without labels gets a new one.
     */
    public EdgeLabel getLabel() {
        if (labels.isEmpty()) {
            addLabel(createLabel());
        }
        return getLabel(0);
    }

    public EdgeLabel createLabel() {
        return new EdgeLabel();
    }

    public void addLabel(EdgeLabel label) {
        labels.add(label);
        label.layout = this;
    }

    public void attachLabel(EdgeLabel label) {
        addLabel(label);
    }

    /**
     * The end point at the source node in world coordinates; the edge must be in a Graph.
     */
    public GeomPoint getSourcePoint() {
        Edge e = getEdge();
        return endPoint(((Graph) e.getGraph()).getNodeRealizer(e.source()), sourceOffset);
    }

    public GeomPoint getTargetPoint() {
        Edge e = getEdge();
        return endPoint(((Graph) e.getGraph()).getNodeRealizer(e.target()), targetOffset);
    }

    public void setSourcePoint(GeomPoint p) {
        moveBy(sourceOffset, p, getSourcePoint());
    }

    public void setTargetPoint(GeomPoint p) {
        moveBy(targetOffset, p, getTargetPoint());
    }

    private static GeomPoint endPoint(BasicNodeRealizer node, Position offset) {
        return new GeomPoint(node.getCenterX() + offset.x, node.getCenterY() + offset.y);
    }

    private static void moveBy(Position offset, Point2D to, Point2D from) {
        offset.setLocation(offset.x + to.getX() - from.getX(), offset.y + to.getY() - from.getY());
    }

    /**
     * The points of the path in world coordinates: the end points on the node borders and the
     * bends between them. A realizer without an edge in a Graph has only its bends.
     */
    public Point2D[] getPath() {
        return pathThrough(bends);
    }

    Point2D[] pathThrough(List bends) {
        Edge e = getEdge();
        boolean bound = e != null && e.getGraph() instanceof Graph;
        Point2D[] path = new Point2D[bends.size() + (bound ? 2 : 0)];
        int first = bound ? 1 : 0;
        for (int i = 0; i < bends.size(); i++) {
            path[first + i] = (Point2D) bends.get(i);
        }
        if (bound) {
            Graph g = (Graph) e.getGraph();
            BasicNodeRealizer s = g.getNodeRealizer(e.source());
            BasicNodeRealizer t = g.getNodeRealizer(e.target());
            Point2D sc = endPoint(s, sourceOffset);
            Point2D tc = endPoint(t, targetOffset);
            path[0] = endPoint(s, sc, bends.isEmpty() ? tc : path[1]);
            path[path.length - 1] = endPoint(t, tc, bends.isEmpty() ? sc : path[path.length - 2]);
        }
        return path.length > 0 ? path : new Point2D[] { new Position(0, 0) };
    }

    private static Point2D endPoint(BasicNodeRealizer node, Point2D center, Point2D next) {
        Point2D p = new Point2D.Double();
        return node.findIntersection(center.getX(), center.getY(), next.getX(), next.getY(), p) ? p : center;
    }

    public void paint(Graphics2D gfx) {
        Point2D[] path = getPath();
        if (lineColor != null && path.length > 1) {
            GeneralPath line = new GeneralPath();
            line.moveTo((float) path[0].getX(), (float) path[0].getY());
            for (int i = 1; i < path.length; i++) {
                line.lineTo((float) path[i].getX(), (float) path[i].getY());
            }
            gfx.setColor(selected ? BasicNodeRealizer.DEFAULT_SELECTION_COLOR : lineColor);
            gfx.setStroke(selected ? new BasicStroke(2) : LineType.DEFAULT_STROKE);
            gfx.draw(line);
            if (arrow) {
                Point2D tip = path[path.length - 1];
                Point2D from = path[path.length - 2];
                AffineTransform old = gfx.getTransform();
                gfx.translate(tip.getX(), tip.getY());
                gfx.rotate(Math.atan2(tip.getY() - from.getY(), tip.getX() - from.getX()));
                new ArrowPainter().paint(gfx);
                gfx.setTransform(old);
            }
        }
        for (int i = 0; i < labels.size(); i++) {
            getLabel(i).paint(gfx);
        }
    }
}
