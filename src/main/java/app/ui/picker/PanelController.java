package app.ui.picker;

/**
 * Brings its panel up to date when ActionForwarder passes it an event.
 */
abstract class PanelController {
    abstract void refresh();

    static void refresh(PanelController controller) {
        controller.refresh();
    }
}
