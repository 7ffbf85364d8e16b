package app.ui.picker;

/**
 * Binds a value table to its configuration's renderer. The panel holds it, so the binding lasts
 * as long as the panel.
 */
class RendererHolder {
    private final CellModel model;
    private final ValueTable target;

    RendererHolder(Config config, ValueTable target) {
        this.model = config;
        this.target = target;
        new RendererChangeListener(config, this);
    }

    CellModel getModel() {
        return this.model;
    }

    static ValueTable getTarget(RendererHolder holder) {
        return holder.target;
    }
}
