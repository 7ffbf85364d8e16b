package adapter.config;

/**
 * Receives the pointer events of a view (EdgeRouter.addEventHandler).
 */
public interface EventHandler {
    void handleEvent(ViewEvent event);
}
