package adapter.config;

/**
 * Group settings of a realizer configuration (RealizerConfigs).
 */
public interface GroupSettings {
}
