package adapter.config;

/**
 * Edge settings of a realizer configuration (RealizerConfigs).
 */
public interface EdgeSettings {
}
