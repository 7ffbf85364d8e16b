package adapter.config;

import java.awt.geom.Point2D;
import java.util.List;

/**
 * Runs the path from the border of the source node through the bends to the border of the
 * target node.
 */
public class DefaultPathCalculator implements lQ {
    public Point2D[] calculatePath(ConfigurableEdge edge, List bends) {
        return edge.pathThrough(bends);
    }
}
