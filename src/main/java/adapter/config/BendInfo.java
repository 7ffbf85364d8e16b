package adapter.config;

import java.awt.geom.Point2D;

import adapter.geom.Position;

/**
 * Where a dragged bend started.
 */
class BendInfo {
    private final double x;
    private final double y;

    BendInfo(Position bend) {
        x = bend.x;
        y = bend.y;
    }

    /**
     * The bend's place after the pointer moved by (dx, dy).
     */
    Point2D toBendOffset(double dx, double dy) {
        return new Position(x + dx, y + dy);
    }
}
