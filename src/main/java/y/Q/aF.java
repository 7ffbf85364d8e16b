package y.Q;

import java.awt.Color;

import com.intellij.openapi.graph.view.NodeRealizer;

import adapter.config.StrokeStyles;

/**
 * A node realizer, under the name the table styles use; adapter.config.NodeLabelLayout is it.
 */
public interface aF extends NodeRealizer {
    Color getFillColor();

    Color getLineColor();

    StrokeStyles getLocator();
}
