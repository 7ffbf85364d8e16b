package y.view.tree;

/**
 * Tree node settings of a realizer configuration (adapter.config.RealizerConfigs).
 */
public interface TreeNodeConfig {
}
