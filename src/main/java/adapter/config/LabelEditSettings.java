package adapter.config;

/**
 * Label editing settings of a realizer configuration (RealizerConfigs).
 */
public interface LabelEditSettings {
}
