package adapter.config;

import app.layout.LayoutGraph;

/**
 * A layout algorithm run on a layout graph. The shared label sizer measures the text of a label.
 */
public interface Layouter {
    LabelSizer labelSizer = new TextLabelSizer();

    boolean canLayout(LayoutGraph graph);

    void doLayout(LayoutGraph graph);
}
