package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import adapter.geom.Geometry;
import adapter.lookup.EdgeCursor;
import app.lookup.NodeCursor;

/**
 * Shows rotated snapshots of nodes and edges in a view. Its factory methods hand out attachments:
 * attaching one adds its rotated view to the host's list, which the view paints, and detaching
 * takes it out again; the listener hears of both. All views turn towards the host's direction.
 */
public class WrapperHost extends HandleFactory implements Drawable {
    /**
     * Room around the snapshot for arrow heads and outlines.
     */
    private static final int MARGIN = 10;

    private final GraphView view;
    private final boolean relativeAngle;
    private final WrapperList wrappers = new WrapperList();
    private double directionX = 1;
    private double directionY;
    WrapperListener wrapperListener;

    /**
     * Creates a host that paints in the given view; with relativeAngle the views are never turned
     * upside down.
     */
    public WrapperHost(GraphView view, boolean relativeAngle) {
        super(null);
        this.view = view;
        this.relativeAngle = relativeAngle;
        view.addDrawable(this);
    }

    static WrapperList getWrappers(WrapperHost host) {
        return host.wrappers;
    }

    public void setWrapperListener(WrapperListener wrapperListener) {
        this.wrapperListener = wrapperListener;
    }

    /**
     * Turns the attached views, and those attached later, towards the given direction.
     */
    public void setDirection(double dx, double dy) {
        directionX = dx;
        directionY = dy;
        for (int i = 0; i < wrappers.size(); i++) {
            turn((RotatedNodeView) wrappers.get(i));
        }
        view.updateView();
    }

    private void turn(RotatedNodeView wrapper) {
        ((y.util.MutablePoint) wrapper.getDirection()).setLocation(directionX, directionY);
    }

    public Attachment createForEdge(EdgeRealizer realizer) {
        return createFor(new Object[] { realizer });
    }

    public Attachment createForEdges(EdgeRealizer realizer, EdgeRealizer other) {
        return createFor(new Object[] { realizer, other });
    }

    public Attachment createForNode(BasicNodeRealizer realizer) {
        return createFor(new Object[] { realizer });
    }

    /**
     * An attachment for the selected nodes and edges of the view's graph.
     */
    public Attachment create() {
        ArrayList realizers = new ArrayList();
        Graph graph = view.getGraph();
        for (EdgeCursor ec = graph.selectedEdges(); ec.ok(); ec.next()) {
            realizers.add(graph.getEdgeRealizer(ec.edge()));
        }
        for (NodeCursor nc = graph.selectedNodes(); nc.ok(); nc.next()) {
            realizers.add(graph.getNodeRealizer(nc.node()));
        }
        return createFor(realizers.toArray());
    }

    /**
     * Paints the realizers into an image as they look now and wraps it in a rotated view.
     */
    private Attachment createFor(Object[] realizers) {
        Rectangle2D box = null;
        for (int i = 0; i < realizers.length; i++) {
            Rectangle2D b = realizers[i] instanceof BasicNodeRealizer
                    ? ((BasicNodeRealizer) realizers[i]).getBoundingBox() : pathBounds((EdgeRealizer) realizers[i]);
            if (box == null) {
                box = b;
            } else {
                box.add(b);
            }
        }
        Rectangle bounds = box != null ? box.getBounds() : new Rectangle();
        bounds.grow(MARGIN, MARGIN);
        BufferedImage image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D gfx = image.createGraphics();
        gfx.translate(-bounds.x, -bounds.y);
        for (int i = 0; i < realizers.length; i++) {
            if (realizers[i] instanceof BasicNodeRealizer) {
                ((BasicNodeRealizer) realizers[i]).paint(gfx);
            } else {
                ((EdgeRealizer) realizers[i]).paint(gfx);
            }
        }
        gfx.dispose();
        return new WrapperAttachment(this, new RotatedNodeView(new ImagePainter(image, bounds), relativeAngle));
    }

    private static Rectangle2D pathBounds(EdgeRealizer layout) {
        java.awt.geom.Point2D[] path = layout.getPath();
        Rectangle2D box = new Rectangle2D.Double(path[0].getX(), path[0].getY(), 0, 0);
        for (int i = 1; i < path.length; i++) {
            box.add(path[i]);
        }
        return box;
    }

    public void paint(Graphics2D gfx) {
        for (int i = 0; i < wrappers.size(); i++) {
            ((RotatedNodeView) wrappers.get(i)).paint(gfx);
        }
    }

    public Rectangle getBounds() {
        Rectangle result = new Rectangle(0, 0, -1, -1);
        for (int i = 0; i < wrappers.size(); i++) {
            Geometry.union(((RotatedNodeView) wrappers.get(i)).getBounds(), result, result);
        }
        return result;
    }

    /**
     * The attached views; a change repaints the view.
     */
    class WrapperList extends ArrayList {
        void addWrapper(RotatedNodeView wrapper) {
            turn(wrapper);
            add(wrapper);
            view.updateView();
        }

        void removeWrapper(RotatedNodeView wrapper) {
            remove(wrapper);
            view.updateView();
        }
    }

    /**
     * Hears when a view is attached to or detached from a host.
     */
    public interface WrapperListener {
        void wrapperAdded(ImageItem wrapper);

        void wrapperRemoved(ImageItem wrapper);
    }
}
