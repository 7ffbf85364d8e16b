package app.ui.picker;

/**
 * A panel controller shown in a popup. close() ends a popup that was dismissed, that is hidden
 * without a choice (see PopupVisibilityListener).
 */
abstract class PopupController extends PanelController {
    private boolean dismissed;

    abstract void close();

    static boolean isDismissed(PopupController controller) {
        return controller.dismissed;
    }

    static void setDismissed(PopupController controller, boolean dismissed) {
        controller.dismissed = dismissed;
    }
}
