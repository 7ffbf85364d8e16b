package adapter.config;

import java.awt.font.FontRenderContext;

import adapter.geom.Location;
import y.layout.LayoutNodeLabel;
import y.layout.NodeLabelModel;

/**
 * A label of a node, placed by its model; without one it is centred on the node unless its
 * position is FREE. Its text gives its minimum size, which its placement grows to the node's
 * width, height or both (LabelSizeUpdater).
 */
public class NodeLabel extends Label implements LayoutNodeLabel {
    private static final LabelSizer SIZER = new LabelSizeUpdater();

    double minWidth;
    double minHeight;
    int placement;
    BasicNodeRealizer layout;

    public BasicNodeRealizer getLayout() {
        return layout;
    }

    public Object getLabelModel() {
        return model;
    }

    public void setModel(NodeLabelModel model, Object parameter) {
        this.model = model;
        modelParameter = parameter;
    }

    /**
     * How the label grows to its node: 1 to its height, 2 to its width, 3 to both.
     */
    public void setPlacement(int placement) {
        this.placement = placement;
        sizeDirty = true;
    }

    /**
     * Sets the box size, height first.
     */
    public void setSize(double height, double width) {
        this.height = height;
        this.width = width;
        sizeDirty = false;
    }

    public void calculateSize(FontRenderContext ctx) {
        SIZER.updateLabelSize(this, ctx);
    }

    void measure(FontRenderContext ctx) {
        super.measure(ctx);
        minWidth = width;
        minHeight = height;
    }

    Location locate(Object parameter) {
        if (layout == null) {
            return new Location(offsetX, offsetY);
        }
        if (model instanceof NodeLabelModel) {
            return ((NodeLabelModel) model).locate(this, parameter);
        }
        if (labelPosition == FREE) {
            return new Location(layout.getX() + offsetX, layout.getY() + offsetY);
        }
        return new Location(layout.getCenterX() - getWidth() / 2 + offsetX,
                layout.getCenterY() - getHeight() / 2 + offsetY);
    }
}
