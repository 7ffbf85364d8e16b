package adapter.util;

/**
 * Answers a value for a key; subclasses tell how.
 */
public abstract class LookupAdapter {

    public abstract Object get(Object key);
}
