package y.layout;

import adapter.config.NodeLabel;
import adapter.geom.Location;
import y.geom.AnchoredRectangle;

/**
 * Places node labels: a model parameter tells where a label lies on its node.
 */
public interface NodeLabelModel {
    /**
     * The parameter that places a label at the given position on a node of the given shape.
     */
    Object createParameter(AnchoredRectangle pos, Object nodeShape);

    /**
     * The upper left corner of the label, which lies on its node, for the parameter.
     */
    Location locate(NodeLabel label, Object parameter);
}
