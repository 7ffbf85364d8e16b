package adapter.config;

/**
 * Text settings of a realizer configuration (RealizerConfigs).
 */
public interface TextSettings {
}
