package adapter.config;

/**
 * Port settings of a realizer configuration (RealizerConfigs).
 */
public interface PortSettings {
}
