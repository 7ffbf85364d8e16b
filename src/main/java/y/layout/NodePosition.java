package y.layout;

import java.awt.geom.Rectangle2D;

import adapter.config.BasicNodeRealizer;
import adapter.config.NodeLabel;
import adapter.geom.Location;
import adapter.geom.Position;
import y.geom.AnchoredRectangle;

/**
 * Places a node label at an offset from the upper left corner of its node, so that it moves with
 * the node.
 */
public class NodePosition implements NodeLabelModel {
    public Object createParameter(AnchoredRectangle pos, Object nodeShape) {
        Rectangle2D shape = (Rectangle2D) nodeShape;
        return new Position(pos.getAnchorX() - shape.getX(), pos.getAnchorY() - shape.getY());
    }

    public Location locate(NodeLabel label, Object parameter) {
        BasicNodeRealizer node = label.getLayout();
        Position offset = (Position) parameter;
        return new Location(node.getX() + offset.x, node.getY() + offset.y);
    }
}
