package adapter.config;

/**
 * The key that creates a RealizerConfigs; PathBuilder holds the one instance.
 */
final class RealizerConfigsAccess {
}
