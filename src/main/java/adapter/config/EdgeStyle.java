package adapter.config;

/**
 * The style an edge handle is created with (EdgeHandleFactory).
 */
public class EdgeStyle {
}
