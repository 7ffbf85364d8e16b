package adapter.config;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * The line style of a realizer's border.
 */
public class LineType extends BasicStroke {
    public static final Stroke DEFAULT_STROKE = new LineType(1);

    public LineType(float width) {
        super(width);
    }
}
