package adapter.config;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.event.MouseInputAdapter;

/**
 * A magnifier on a view: while the pointer is over the view, a round lens around it shows the graph
 * magnified. Turning the mouse wheel away from the user magnifies more, towards the user less.
 */
public class MagnifierViewMode extends MouseInputAdapter {
    private static final double MAGNIFICATION_STEP = 0.5;

    final GraphView view;
    final MagnifierPainter magnifier;

    public MagnifierViewMode(GraphView view) {
        this.view = view;
        magnifier = new MagnifierPainter(this, new GraphView(null));
        Component canvas = view.getCanvasComponent();
        canvas.addMouseListener(this);
        canvas.addMouseMotionListener(this);
        canvas.addMouseWheelListener(new MouseWheelAdapter(this));
    }

    /**
     * The paintable of the view that the lens does not hide while it paints: the lens itself.
     */
    static Drawable getExcludedPaintable(MagnifierViewMode viewer) {
        return viewer.magnifier;
    }

    public Graph getGraph() {
        return view.getGraph();
    }

    public void mouseMoved(MouseEvent e) {
        magnifier.setCenter(new y.geom.Point(view.toWorldX(e.getX()), view.toWorldY(e.getY())));
        if (view.getPaintables().contains(magnifier)) {
            view.updateView();
        } else {
            view.addPaintable(magnifier);
        }
    }

    public void mouseDragged(MouseEvent e) {
        mouseMoved(e);
    }

    public void mouseEntered(MouseEvent e) {
        mouseMoved(e);
    }

    public void mouseExited(MouseEvent e) {
        view.removePaintable(magnifier);
    }

    /**
     * Changes the magnification by a step a notch; it stays at least 1.
     */
    public void mouseWheelMoved(MouseWheelEvent e) {
        magnifier.setMagnification(Math.max(1, magnifier.getMagnification() - e.getWheelRotation() * MAGNIFICATION_STEP));
        view.updateView();
    }
}
