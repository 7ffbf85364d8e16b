package adapter.config;

import java.awt.geom.Point2D;

import adapter.geom.Location;
import y.layout.EdgeLabelModel;
import y.layout.LabelPlacer;
import y.layout.LayoutEdgeLabel;

/**
 * A label of an edge, placed by its model; without one it is centred on the middle of the edge's
 * path unless its position is FREE.
 */
public class EdgeLabel extends Label implements LayoutEdgeLabel {
    EdgeRealizer layout;
    LabelPlacer placer;

    public EdgeRealizer getLayout() {
        return layout;
    }

    public void setModel(EdgeLabelModel model, Object parameter) {
        this.model = model;
        modelParameter = parameter;
    }

    public void setPlacer(LabelPlacer placer) {
        this.placer = placer;
    }

    Location locate(Object parameter) {
        if (layout == null) {
            return new Location(offsetX, offsetY);
        }
        if (model instanceof EdgeLabelModel) {
            return ((EdgeLabelModel) model).locate(this, parameter);
        }
        Point2D[] path = layout.getPath();
        if (labelPosition == FREE) {
            return new Location(path[0].getX() + offsetX, path[0].getY() + offsetY);
        }
        Point2D a = path[(path.length - 1) / 2];
        Point2D b = path[path.length / 2];
        return new Location((a.getX() + b.getX() - getWidth()) / 2 + offsetX,
                (a.getY() + b.getY() - getHeight()) / 2 + offsetY);
    }
}
