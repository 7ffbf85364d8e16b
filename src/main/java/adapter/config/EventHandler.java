package adapter.config;

/**
 * Receives the pointer events of a view (GraphView.addEventHandler).
 */
public interface EventHandler {
    void handleEvent(ViewEvent event);
}
