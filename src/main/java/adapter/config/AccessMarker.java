package adapter.config;

/**
 * The key that creates an EdgeConfigRegistry; ConfigurableEdge holds the one instance.
 */
final class AccessMarker {
}
