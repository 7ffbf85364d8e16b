package adapter.config;

/**
 * A handler of an edge configuration (EdgeConfigRegistry).
 */
public interface N {
}
