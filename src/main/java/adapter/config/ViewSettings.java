package adapter.config;

/**
 * View settings of a realizer configuration (RealizerConfigs).
 */
public interface ViewSettings {
}
