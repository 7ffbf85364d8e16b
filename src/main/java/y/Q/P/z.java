package y.Q.P;

import java.awt.Color;
import java.awt.Stroke;

import y.Q.aF;

/**
 * A table style: the strokes and colours of a table realizer's border and of its inside. Q is the
 * style that implements it.
 */
public interface z {
    /**
     * The stroke of the border.
     */
    Stroke y_4(aF realizer);

    /**
     * The colour of the border line.
     */
    Color b(aF realizer);

    /**
     * The colour of the border area: the table with its headers.
     */
    Color P_4(aF realizer);

    /**
     * The stroke of the lines between rows, columns and headers.
     */
    Stroke P(aF realizer);

    /**
     * The colour of the lines between rows, columns and headers.
     */
    Color a(aF realizer);

    /**
     * The colour of the area inside the headers.
     */
    Color y(aF realizer);
}
