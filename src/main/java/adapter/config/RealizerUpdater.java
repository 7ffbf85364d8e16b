package adapter.config;

/**
 * Updates a realizer when a configuration is applied to it (RealizerConfigs).
 */
public interface RealizerUpdater {
    void update(GenericNodeRealizer realizer);
}
