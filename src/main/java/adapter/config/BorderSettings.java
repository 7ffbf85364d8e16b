package adapter.config;

/**
 * Border settings of a realizer configuration (RealizerConfigs).
 */
public interface BorderSettings {
}
