package y.Q.P;

import java.awt.Color;
import java.awt.Stroke;

import adapter.config.BasicNodeRealizer;

/**
 * A table style: the strokes and colours of a table realizer's border and of its inside.
 * SimpleTableStyling is the style that implements it.
 */
public interface TableStyling {
    /**
     * The stroke of the border.
     */
    Stroke getBorderLineType(BasicNodeRealizer realizer);

    /**
     * The colour of the border line.
     */
    Color getBorderLineColor(BasicNodeRealizer realizer);

    /**
     * The colour of the border area: the table with its headers.
     */
    Color getBorderFillColor(BasicNodeRealizer realizer);

    /**
     * The stroke of the lines between rows, columns and headers.
     */
    Stroke getLineType(BasicNodeRealizer realizer);

    /**
     * The colour of the lines between rows, columns and headers.
     */
    Color getLineColor(BasicNodeRealizer realizer);

    /**
     * The colour of the area inside the headers.
     */
    Color getFillColor(BasicNodeRealizer realizer);
}
