package adapter.config;

/**
 * Arrow settings of a realizer configuration (RealizerConfigs).
 */
public interface ArrowSettings {
}
