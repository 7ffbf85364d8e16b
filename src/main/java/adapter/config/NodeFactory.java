package adapter.config;

/**
 * Interface for creating custom {@link InputMode} instances.
 */
public interface NodeFactory {
    /**
     * Creates an {@link InputMode} for the specified parameters.
     */
    InputMode create(EdgeRealizer layout, GraphView styleProperties, double width, double height, EdgeStyle baseMode);
}
