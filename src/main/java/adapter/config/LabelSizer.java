package adapter.config;

import java.awt.font.FontRenderContext;

/**
 * Gives a label its size.
 */
public interface LabelSizer {
    void updateLabelSize(Label item, FontRenderContext ctx);
}
