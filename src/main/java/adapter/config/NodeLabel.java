package adapter.config;

import adapter.geom.Location;
import y.layout.LayoutNodeLabel;

/**
 * A label of a node, centred on the node unless its position is FREE.
 */
public class NodeLabel extends GraphItem implements LayoutNodeLabel {
    double minWidth;
    double minHeight;
    int placement;
    NodeLabelLayout layout;

    public NodeLabelLayout getLayout() {
        return layout;
    }

    public Object getLabelModel() {
        return model;
    }

    /**
     * Sets the box size, height first.
     */
    public void setSize(double height, double width) {
        this.height = height;
        this.width = width;
        sizeDirty = false;
    }

    Location locate(Object parameter) {
        if (layout == null) {
            return new Location(offsetX, offsetY);
        }
        if (labelPosition == FREE) {
            return new Location(layout.getX() + offsetX, layout.getY() + offsetY);
        }
        return new Location(layout.getCenterX() - getWidth() / 2 + offsetX,
                layout.getCenterY() - getHeight() / 2 + offsetY);
    }
}
