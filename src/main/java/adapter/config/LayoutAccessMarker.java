package adapter.config;

/**
 * The key that creates a PortAlignmentLayouter; PortLayoutContext hands it in.
 */
final class LayoutAccessMarker {
}
