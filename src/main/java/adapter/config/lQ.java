package adapter.config;

import java.awt.geom.Point2D;
import java.util.List;

/**
 * The path calculator of an edge configuration: computes the path of an edge through its bends.
 */
public interface lQ {
    Point2D[] calculatePath(ConfigurableEdge edge, List bends);
}
