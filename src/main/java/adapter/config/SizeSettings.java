package adapter.config;

/**
 * Size settings of a realizer configuration (RealizerConfigs).
 */
public interface SizeSettings {
}
