package adapter.config;

/**
 * The handler of an edge configuration that is installed on an edge when it is applied.
 */
public interface yV {
    void install(ConfigurableEdge edge);
}
