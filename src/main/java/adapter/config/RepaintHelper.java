/*
 * Watches drawables and remembers the area they covered at the last repaint call. Each call joins
 * that area with their current bounds and repaints the result, so a drawable that moved or
 * vanished is also cleared from its old spot.
 */
package adapter.config;

import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Repaints the part of a view that some drawables cover now or covered at the last repaint.
 */
class RepaintHelper {
    private final GraphView view;
    private final ArrayList drawables = new ArrayList();
    /**
     * The world-space union from the previous call; null if nothing was visible then.
     */
    private Rectangle last;

    RepaintHelper(GraphView view) {
        this.view = view;
    }

    void add(Drawable drawable) {
        drawables.add(drawable);
    }

    void repaint() {
        Rectangle bounds = null;
        for (int i = 0; i < drawables.size(); i++) {
            Rectangle b = ((Drawable) drawables.get(i)).getBounds();
            if (b != null && !b.isEmpty()) {
                bounds = bounds == null ? b : bounds.union(b);
            }
        }
        // For example, last (0,0,10,10) and now (20,0,10,10) give the area (0,0,30,10).
        Rectangle area = last == null ? bounds : bounds == null ? last : last.union(bounds);
        last = bounds;
        if (area != null) {
            int x = view.toViewCoordX(area.x);
            int y = view.toViewCoordY(area.y);
            // Widens the repainted area by two view pixels on every side.
            view.repaint(x - 2, y - 2, view.toViewCoordX(area.getMaxX()) - x + 4, view.toViewCoordY(area.getMaxY()) - y + 4);
        }
    }
}
