/*
 * Keeps six optional style values, and each of the six getters differs only in its field and its
 * realizer fallback. encode and decode turn all six into strings and back in NAMES order. Object
 * streams and the GraphML writer and reader all go through them, so the field order in encode,
 * decode and NAMES must stay the same. A null value stays null through every round trip and so
 * keeps its realizer fallback after reading.
 */
package y.Q.P;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import adapter.config.BasicNodeRealizer;

/**
 * A table style with values of its own; a value it does not set (null) is the realizer's: its
 * stroke, its line colour or its fill colour. Its six values are kept as strings in object streams
 * (writeExternal) and in GraphML attributes named by NAMES (SimpleStyleWriter,
 * SimpleStyleReader).
 */
public class SimpleTableStyling implements TableStyling, Externalizable {
    /**
     * Entry i names the value at index i of encode and decode; readExternal and SimpleStyleReader
     * size their arrays from this length.
     */
    static final String[] NAMES = {"borderLineType", "borderLineColor", "borderFillColor", "lineType", "lineColor", "fillColor"};

    private BasicStroke borderLineType;
    private Color borderLineColor;
    private Color borderFillColor;
    private BasicStroke lineType;
    private Color lineColor;
    private Color fillColor;

    /**
     * Leaves every value unset; SimpleStyleReader and readExternal fill it afterwards through
     * decode.
     */
    public SimpleTableStyling() {
    }

    public SimpleTableStyling(BasicStroke borderLineType, Color borderLineColor, Color borderFillColor, BasicStroke lineType,
            Color lineColor, Color fillColor) {
        this.borderLineType = borderLineType;
        this.borderLineColor = borderLineColor;
        this.borderFillColor = borderFillColor;
        this.lineType = lineType;
        this.lineColor = lineColor;
        this.fillColor = fillColor;
    }

    public Stroke getBorderLineType(BasicNodeRealizer realizer) {
        return borderLineType != null ? borderLineType : realizer.getLineType();
    }

    public Color getBorderLineColor(BasicNodeRealizer realizer) {
        return borderLineColor != null ? borderLineColor : realizer.getLineColor();
    }

    public Color getBorderFillColor(BasicNodeRealizer realizer) {
        return borderFillColor != null ? borderFillColor : realizer.getFillColor();
    }

    public Stroke getLineType(BasicNodeRealizer realizer) {
        return lineType != null ? lineType : realizer.getLineType();
    }

    public Color getLineColor(BasicNodeRealizer realizer) {
        return lineColor != null ? lineColor : realizer.getLineColor();
    }

    public Color getFillColor(BasicNodeRealizer realizer) {
        return fillColor != null ? fillColor : realizer.getFillColor();
    }

    /**
     * The values in the order of NAMES, null where unset.
     */
    String[] encode() {
        return new String[]{encode(borderLineType), encode(borderLineColor), encode(borderFillColor),
                encode(lineType), encode(lineColor), encode(fillColor)};
    }

    /**
     * values needs at least six entries; a null entry leaves that value unset, and text that is
     * not a number makes the parse methods throw NumberFormatException.
     */
    void decode(String[] values) {
        borderLineType = toStroke(values[0]);
        borderLineColor = toColor(values[1]);
        borderFillColor = toColor(values[2]);
        lineType = toStroke(values[3]);
        lineColor = toColor(values[4]);
        fillColor = toColor(values[5]);
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        String[] values = encode();
        for (int i = 0; i < values.length; i++) {
            // Each string, null included, is written as one object, so readExternal reads exactly
            // six back in the same order.
            out.writeObject(values[i]);
        }
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        String[] values = new String[NAMES.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = (String) in.readObject();
        }
        decode(values);
    }

    /**
     * The colour as eight hex digits, alpha first.
     */
    static String encode(Color color) {
        // Opaque red has getRGB 0xFFFF0000, which gives "ffff0000"; toHexString drops leading
        // zeros, so an alpha below 16 gives fewer than eight digits.
        return color == null ? null : Integer.toHexString(color.getRGB());
    }

    static Color toColor(String value) {
        // Parsed as a long because a value such as "ffff0000" exceeds Integer.parseInt's range;
        // the cast keeps the low 32 bits, and true keeps alpha, giving opaque red back.
        return value == null ? null : new Color((int) Long.parseLong(value, 16), true);
    }

    /**
     * The stroke as width, cap, join, miter limit, dash phase and dashes, space-separated.
     */
    static String encode(BasicStroke stroke) {
        if (stroke == null) {
            return null;
        }
        // new BasicStroke(2f) has square caps (2), miter joins (0), miter limit 10 and no dashes,
        // so it encodes as "2.0 2 0 10.0 0.0".
        StringBuilder b = new StringBuilder().append(stroke.getLineWidth()).append(' ').append(stroke.getEndCap())
                .append(' ').append(stroke.getLineJoin()).append(' ').append(stroke.getMiterLimit())
                .append(' ').append(stroke.getDashPhase());
        float[] dash = stroke.getDashArray();
        for (int i = 0; dash != null && i < dash.length; i++) {
            b.append(' ').append(dash[i]);
        }
        return b.toString();
    }

    static BasicStroke toStroke(String value) {
        if (value == null) {
            return null;
        }
        // Splits on the single spaces that encode writes between fields.
        String[] v = value.split(" ");
        // The first five fields are fixed, so anything past them is the dash array; with exactly
        // five fields dash stays null and the stroke is solid.
        float[] dash = v.length > 5 ? new float[v.length - 5] : null;
        for (int i = 5; i < v.length; i++) {
            dash[i - 5] = Float.parseFloat(v[i]);
        }
        // BasicStroke takes the dash array before the dash phase, so v[4] is passed last.
        return new BasicStroke(Float.parseFloat(v[0]), Integer.parseInt(v[1]), Integer.parseInt(v[2]),
                Float.parseFloat(v[3]), dash, Float.parseFloat(v[4]));
    }
}
