package adapter.config;

/**
 * Selection settings of a realizer configuration (RealizerConfigs).
 */
public interface SelectionSettings {
}
