package adapter.config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import adapter.geom.Position;

/**
 * The edge editor that drags bends: a press on a bend of an edge starts a drag (BendDragHandler),
 * the bend follows the pointer, snapped to line up with its neighbours on the path when it comes
 * within the snap distance (view pixels) of them, and the release ends it.
 */
public class EdgeBendController extends AbstractStateful implements EdgeEditorFactory, Drawable {
    static final double HANDLE_SIZE = 6;

    GraphView view;
    /**
     * The neighbours of the dragged bend on the edge's path.
     */
    Point2D[] snapModel;
    private final double snapDistance = 8;
    private Position bend;
    private y.geom.Point pressPoint;
    private BendInfo info;
    private PointDragHandler handler;

    static double getSnapDistance(EdgeBendController controller) {
        return controller.snapDistance;
    }

    /**
     * Returns this editor, ready to drag the bend of the edge at (x, y), or null when it is
     * disabled, busy or there is no bend.
     */
    public InputMode create(EdgeRealizer layout, GraphView view, double x, double y, EventDispatcher baseMode) {
        if (!isEnabled() || handler != null) {
            return null;
        }
        double r = HANDLE_SIZE / view.getZoom();
        List bends = layout.getBends();
        for (int i = 0; i < bends.size(); i++) {
            Position b = (Position) bends.get(i);
            if (Math.abs(b.x - x) <= r && Math.abs(b.y - y) <= r) {
                Point2D[] path = layout.getPath();
                int k = i + (path.length - bends.size()) / 2;
                ArrayList model = new ArrayList();
                if (k > 0) {
                    model.add(path[k - 1]);
                }
                if (k + 1 < path.length) {
                    model.add(path[k + 1]);
                }
                this.view = view;
                snapModel = (Point2D[]) model.toArray(new Point2D[model.size()]);
                bend = b;
                pressPoint = new y.geom.Point(x, y);
                info = new BendInfo(b);
                handler = new BendDragHandler(this, HANDLE_SIZE, this, pressPoint, info);
                return this;
            }
        }
        return null;
    }

    /**
     * The pointer (x, y) moved as far as snapping the bend's place to the model's coordinates
     * within the distance (world units) moves the place.
     */
    static y.geom.Point computeBend(EdgeBendController controller, double x, double y, double distance, Point2D[] model, Point2D place) {
        double sx = place.getX();
        double sy = place.getY();
        double bestX = distance;
        double bestY = distance;
        for (int i = 0; i < model.length; i++) {
            if (Math.abs(model[i].getX() - place.getX()) <= bestX) {
                bestX = Math.abs(model[i].getX() - place.getX());
                sx = model[i].getX();
            }
            if (Math.abs(model[i].getY() - place.getY()) <= bestY) {
                bestY = Math.abs(model[i].getY() - place.getY());
                sy = model[i].getY();
            }
        }
        return new y.geom.Point(x + sx - place.getX(), y + sy - place.getY());
    }

    public void activate() {
        super.activate();
        if (handler != null) {
            view.addDrawable(handler.representation);
        }
    }

    /**
     * A drag moves the bend, the release ends the drag.
     */
    public boolean handleEvent(PointEvent event) {
        if (handler == null) {
            return false;
        }
        if (event.getId() == MouseEvent.MOUSE_DRAGGED) {
            Point2D.Double p = new Point2D.Double(event.getViewX(), event.getViewY());
            handler.dragPoint(new y.geom.Point(bend.x, bend.y), p, (byte) 0);
            bend.setLocation(info.toBendOffset(p.x - pressPoint.x, p.y - pressPoint.y));
            view.updateView();
        } else if (event.getId() == MouseEvent.MOUSE_RELEASED) {
            deactivate();
        }
        return true;
    }

    /**
     * A move with no button down means the drag is over.
     */
    public void handleMove(PointEvent event) {
        deactivate();
    }

    public void deactivate() {
        if (handler != null) {
            view.removeDrawable(handler.representation);
            handler = null;
            bend = null;
            info = null;
            snapModel = null;
            view = null;
        }
        super.deactivate();
    }

    /**
     * Marks the dragged bend.
     */
    public void paint(Graphics2D gfx) {
        if (bend != null) {
            gfx.setColor(Color.red);
            gfx.draw(marker());
        }
    }

    public Rectangle getBounds() {
        return bend != null ? marker().getBounds() : new Rectangle();
    }

    private Rectangle2D marker() {
        double s = handler.markerSize / view.getZoom();
        return new Rectangle2D.Double(bend.x - s / 2, bend.y - s / 2, s, s);
    }
}
