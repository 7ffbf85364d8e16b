package adapter.config;

import java.awt.font.FontRenderContext;

/**
 * The shared label sizer of layouters: a label is as large as its text plus its insets.
 */
final class TextLabelSizer implements LabelSizer {
    public void updateLabelSize(Label item, FontRenderContext ctx) {
        item.measure(ctx);
    }
}
