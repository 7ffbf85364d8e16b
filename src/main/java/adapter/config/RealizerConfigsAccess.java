package adapter.config;

/**
 * The key that creates a RealizerConfigs; GenericNodeRealizer holds the one instance.
 */
final class RealizerConfigsAccess {
}
