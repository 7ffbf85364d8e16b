package y.layout;

import adapter.config.BasicNodeRealizer;
import adapter.config.EdgeLabel;
import adapter.config.EdgeRealizer;
import adapter.geom.Location;
import y.geom.AnchoredRectangle;

/**
 * Places edge labels: a model parameter tells where a label lies along its edge.
 */
public interface EdgeLabelModel {
    /**
     * The parameter that places a label at the given position on the edge with the given realizer
     * and end node realizers.
     */
    Object createParameter(AnchoredRectangle pos, EdgeRealizer edge, BasicNodeRealizer source, BasicNodeRealizer target);

    /**
     * The upper left corner of the label, which lies on its edge, for the parameter.
     */
    Location locate(EdgeLabel label, Object parameter);
}
