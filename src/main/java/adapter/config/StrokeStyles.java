package adapter.config;

import java.awt.BasicStroke;
import java.awt.Stroke;

/**
 * The line style of a realizer's border.
 */
public class StrokeStyles extends BasicStroke {
    public static final Stroke DEFAULT_STROKE = new StrokeStyles(1);

    public StrokeStyles(float width) {
        super(width);
    }
}
