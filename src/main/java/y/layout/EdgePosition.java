package y.layout;

import java.awt.geom.Point2D;

import adapter.config.BasicNodeRealizer;
import adapter.config.EdgeLabel;
import adapter.config.EdgeRealizer;
import adapter.geom.Location;
import adapter.geom.Position;
import y.geom.AnchoredRectangle;

/**
 * Places an edge label at an offset from the first point of its edge's path, which follows the
 * source node.
 */
public class EdgePosition implements EdgeLabelModel {
    public Object createParameter(AnchoredRectangle pos, EdgeRealizer edge, BasicNodeRealizer source, BasicNodeRealizer target) {
        Point2D start = edge.getPath()[0];
        return new Position(pos.getAnchorX() - start.getX(), pos.getAnchorY() - start.getY());
    }

    public Location locate(EdgeLabel label, Object parameter) {
        Point2D start = label.getLayout().getPath()[0];
        Position offset = (Position) parameter;
        return new Location(start.getX() + offset.x, start.getY() + offset.y);
    }
}
