package app.ui.picker;

/**
 * Configuration of a value table: its rows (ITEMS), a renderer for its values (RENDERER) and how
 * its cells behave. Its value is the selected row.
 */
public class Config extends PropertyHost implements CellModel {
    static boolean flowFlag;
    public static final ValueMode STANDARD = new ValueMode();
    private final boolean editable;
    private final boolean highlighted;
    private final boolean rendererEnabled;

    public Config(boolean editable, boolean highlighted, boolean rendererEnabled) {
        this.editable = editable;
        this.highlighted = highlighted;
        this.rendererEnabled = rendererEnabled;
    }

    public boolean isEditable() {
        return this.editable;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public boolean isRendererEnabled() {
        return this.rendererEnabled;
    }
}
