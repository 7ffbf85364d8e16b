package adapter.config;

/**
 * Interface for creating the editors ({@link InputMode} instances) of edges.
 */
public interface EdgeEditorFactory {
    /**
     * Creates an {@link InputMode} for the specified parameters.
     */
    InputMode create(EdgeRealizer realizer, GraphView view, double x, double y, EventDispatcher baseMode);
}
