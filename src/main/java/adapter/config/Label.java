package adapter.config;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import javax.swing.JEditorPane;
import javax.swing.plaf.basic.BasicHTML;

import adapter.geom.Bounds;
import adapter.geom.Location;

/**
 * A label of a node or an edge: a text in a box placed relative to its owner. HTML text is laid out
 * as HTML.
 */
public abstract class Label implements Cloneable {
    /**
     * Label position that places the label at its offset from the owner's reference point.
     */
    public static final byte FREE = 4;

    static final FontRenderContext DEFAULT_CONTEXT = new FontRenderContext(null, true, true);

    String text = "";
    Font font = new Font("Dialog", Font.PLAIN, 12);
    Color textColor = Color.black;
    double width;
    double height;
    boolean sizeDirty = true;
    double offsetX;
    double offsetY;
    byte labelPosition;
    Insets insets = new Insets(2, 2, 2, 2);
    Object model;
    Object modelParameter;
    boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        sizeDirty = true;
    }

    public void setOffset(double x, double y) {
        offsetX = x;
        offsetY = y;
    }

    public void setLabelPosition(byte position) {
        labelPosition = position;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
        sizeDirty = true;
    }

    public boolean isSelected() {
        return selected;
    }

    void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sizes the label for the given context; a plain label is as large as its text.
     */
    public void calculateSize(FontRenderContext ctx) {
        measure(ctx);
    }

    /**
     * Measures the text with the given context; the box is the text's extent plus the insets, or
     * the size of its HTML layout.
     */
    void measure(FontRenderContext ctx) {
        if (BasicHTML.isHTMLString(text)) {
            Dimension size = layoutHtml(0, 0).getSize();
            width = size.width;
            height = size.height;
            sizeDirty = false;
            return;
        }
        Rectangle2D r = text.length() == 0 ? new Rectangle2D.Double() : font.getStringBounds(text, ctx);
        width = r.getWidth() + insets.left + insets.right;
        height = (text.length() == 0 ? 0 : r.getHeight()) + insets.top + insets.bottom;
        sizeDirty = false;
    }

    public double getWidth() {
        if (sizeDirty) {
            calculateSize(DEFAULT_CONTEXT);
        }
        return width;
    }

    public double getHeight() {
        if (sizeDirty) {
            calculateSize(DEFAULT_CONTEXT);
        }
        return height;
    }

    public Object getModelParameter() {
        return modelParameter;
    }

    /**
     * Where the label lies for the given model parameter.
     */
    public LabelPlacement getPlacement(Object parameter) {
        return new LabelPlacement(locate(parameter));
    }

    /**
     * The top-left corner of the label's box for the given model parameter, in world coordinates.
     */
    abstract Location locate(Object parameter);

    public Bounds getBox() {
        Location l = locate(modelParameter);
        return new Bounds(l.x, l.y, getWidth(), getHeight());
    }

    public LabelHitTest getHitTest() {
        return new LabelHitTest(this);
    }

    public void paint(Graphics2D gfx) {
        if (text.length() == 0) {
            return;
        }
        Bounds box = getBox();
        gfx.setFont(font);
        gfx.setColor(textColor);
        if (BasicHTML.isHTMLString(text)) {
            Graphics2D g = (Graphics2D) gfx.create();
            g.translate(box.x, box.y);
            layoutHtml(box.width, box.height).paint(g);
            g.dispose();
        } else {
            float ascent = font.getLineMetrics(text, gfx.getFontRenderContext()).getAscent();
            gfx.drawString(text, (float) (box.x + insets.left), (float) (box.y + insets.top + ascent));
        }
        if (selected) {
            gfx.draw(box);
        }
    }

    /**
     * Lays the HTML text out in an editor pane at least as large as the given size: the label is
     * measured and painted so, and LabelOwner clicks into it.
     */
    JEditorPane layoutHtml(double w, double h) {
        JEditorPane pane = new JEditorPane("text/html", text);
        pane.setEditable(false);
        pane.setOpaque(false);
        Dimension size = pane.getPreferredSize();
        pane.setSize(Math.max(size.width, (int) w), Math.max(size.height, (int) h));
        return pane;
    }

    Label copy() {
        try {
            return (Label) clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e);
        }
    }
}
