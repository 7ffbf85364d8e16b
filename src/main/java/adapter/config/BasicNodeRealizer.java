/*
 * Holds a node's box as a top-left corner plus a size, its fill, line and selection colours, its
 * stroke, a selection flag and a list of labels it owns. Painting draws the box and then each
 * label in list order. Labels added through addLabel point back to this realizer through their
 * layout field, and every resize marks each label's size as dirty. A copy made by the copy
 * constructor or createCopy gets the same geometry and style and a copy of each label, but keeps
 * owner null and selected false.
 */
package adapter.config;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import com.intellij.openapi.graph.view.NodeRealizer;

import app.layout.NodeBounds;

/**
 * The realizer of a node: its box, colours, border style, selection state and labels.
 */
public class BasicNodeRealizer extends AbstractNodeRealizer implements NodeBounds, NodeRealizer {
    public static boolean earlyExit;
    public static boolean RETRY;
    public static boolean debugMode;
    public static boolean strictChecks;

    static final Color DEFAULT_SELECTION_COLOR = new Color(51, 102, 255);

    double x;
    double y;
    /**
     * A new realizer is a 30 by 30 box with its corner at (0, 0).
     */
    double width = 30;
    double height = 30;
    Color fillColor = new Color(255, 204, 0);
    Color lineColor = Color.black;
    Color selectionColor = DEFAULT_SELECTION_COLOR;
    LineType lineType = (LineType) LineType.DEFAULT_STROKE;
    boolean selected;
    /**
     * Returned by getNode; only setOwner changes it.
     */
    Object owner;
    ArrayList labels = new ArrayList();

    public BasicNodeRealizer() {
    }

    /**
     * A copy of the given realizer, with copies of its labels and no owner.
     */
    public BasicNodeRealizer(BasicNodeRealizer r) {
        x = r.x;
        y = r.y;
        width = r.width;
        height = r.height;
        fillColor = r.fillColor;
        lineColor = r.lineColor;
        selectionColor = r.selectionColor;
        lineType = r.lineType;
        // Each copied label goes through addLabel so that its layout points at the new realizer,
        // not at r.
        for (int i = 0; i < r.labels.size(); i++) {
            addLabel((NodeLabel) ((NodeLabel) r.labels.get(i)).copy());
        }
    }

    public AbstractNodeRealizer createCopy() {
        return new BasicNodeRealizer(this);
    }

    public Object getNode() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getCenterX() {
        // The centre is the corner plus half the size: x 10 and width 30 give 25.
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public void setCenter(double cx, double cy) {
        // The size stays and the corner moves: centre (100, 50) on a 30 by 30 box puts the corner
        // at (85, 35).
        setLocation(cx - width / 2, cy - height / 2);
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The labels are sized again on their next use, as they may grow to the node.
     */
    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
        for (int i = 0; i < labels.size(); i++) {
            ((Label) labels.get(i)).sizeDirty = true;
        }
    }

    public void setFrame(double x, double y, double width, double height) {
        setLocation(x, y);
        setSize(width, height);
    }

    public Rectangle2D getBoundingBox() {
        return new Rectangle2D.Double(x, y, width, height);
    }

    public Color getFillColor() {
        return fillColor;
    }

    public void setFillColor(Color color) {
        fillColor = color;
    }

    public Color getLineColor() {
        return lineColor;
    }

    public void setLineColor(Color color) {
        lineColor = color;
    }

    public Color getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(Color color) {
        selectionColor = color;
    }

    public LineType getLineType() {
        return lineType;
    }

    public void setLineType(LineType lineType) {
        this.lineType = lineType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getLabelCount() {
        return labels.size();
    }

    public NodeLabel getLabel(int index) {
        return (NodeLabel) labels.get(index);
    }

    /**
     * The first label; a realizer without labels gets a new one.
     */
    public NodeLabel getLabel() {
        // Asking for the first label of an empty realizer adds one, so this getter can change the
        // label count from 0 to 1.
        if (labels.isEmpty()) {
            addLabel(createLabel());
        }
        return getLabel(0);
    }

    public NodeLabel createLabel() {
        return new NodeLabel();
    }

    public void addLabel(NodeLabel label) {
        labels.add(label);
        label.layout = this;
    }

    public void attachLabel(NodeLabel label) {
        addLabel(label);
    }

    public void removeLabel(NodeLabel label) {
        // Layout is cleared only when the label was in this list, so a label held by another
        // realizer keeps its link.
        if (labels.remove(label)) {
            label.layout = null;
        }
    }

    public boolean contains(double px, double py) {
        // The border counts as inside.
        return px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /**
     * Finds where the segment between the two points crosses the border, when one point lies
     * inside and the other outside.
     */
    public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
        boolean inside = contains(x1, y1);
        // When both ends lie on the same side, no crossing is searched and result is left
        // unchanged.
        if (inside == contains(x2, y2)) {
            return false;
        }
        double t0 = 0;
        double t1 = 1;
        // Bisection on the segment parameter: 40 halvings narrow it to 2^-40 of the segment, and
        // t0 stays on the first point's side. For the box (0, 0, 30, 30) and a segment from (15,
        // 15) to (45, 15), t closes in on 0.5 and the result is about (30, 15).
        for (int i = 0; i < 40; i++) {
            double t = (t0 + t1) / 2;
            if (contains(x1 + t * (x2 - x1), y1 + t * (y2 - y1)) == inside) {
                t0 = t;
            } else {
                t1 = t;
            }
        }
        result.setLocation(x1 + t0 * (x2 - x1), y1 + t0 * (y2 - y1));
        return true;
    }

    public void paint(Graphics2D gfx) {
        paintNode(gfx);
        for (int i = 0; i < labels.size(); i++) {
            getLabel(i).paint(gfx);
        }
    }

    /**
     * Paints the box; a selected node gets a frame in the selection colour.
     */
    protected void paintNode(Graphics2D gfx) {
        Rectangle2D box = getBoundingBox();
        // A null fill or line colour skips that step, so a node can be drawn as an outline only or
        // as a fill only.
        if (fillColor != null) {
            gfx.setColor(fillColor);
            gfx.fill(box);
        }
        if (lineColor != null) {
            gfx.setColor(lineColor);
            gfx.setStroke(lineType);
            gfx.draw(box);
        }
        if (selected) {
            // The frame lies 2 units outside the box, and a null selection colour falls back to
            // the default.
            gfx.setColor(selectionColor != null ? selectionColor : DEFAULT_SELECTION_COLOR);
            gfx.setStroke(new BasicStroke(2));
            gfx.draw(new Rectangle2D.Double(x - 2, y - 2, width + 4, height + 4));
        }
    }
}
