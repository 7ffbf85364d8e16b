package y.Q.P;

import java.awt.Color;
import java.awt.Stroke;

import adapter.config.NodeLabelLayout;

/**
 * A table style: the strokes and colours of a table realizer's border and of its inside.
 * SimpleTableStyling is the style that implements it.
 */
public interface TableStyling {
    /**
     * The stroke of the border.
     */
    Stroke getBorderLineType(NodeLabelLayout realizer);

    /**
     * The colour of the border line.
     */
    Color getBorderLineColor(NodeLabelLayout realizer);

    /**
     * The colour of the border area: the table with its headers.
     */
    Color getBorderFillColor(NodeLabelLayout realizer);

    /**
     * The stroke of the lines between rows, columns and headers.
     */
    Stroke getLineType(NodeLabelLayout realizer);

    /**
     * The colour of the lines between rows, columns and headers.
     */
    Color getLineColor(NodeLabelLayout realizer);

    /**
     * The colour of the area inside the headers.
     */
    Color getFillColor(NodeLabelLayout realizer);
}
