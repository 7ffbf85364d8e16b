package adapter.support;

/**
 * Finds a node. Only a type here: TreeStateHolder keeps locators, and nothing in this library
 * makes one.
 */
public interface NodeLocator {
}
