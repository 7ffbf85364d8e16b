package adapter.config;

/**
 * Label settings of a realizer configuration (RealizerConfigs).
 */
public interface LabelSettings {
}
