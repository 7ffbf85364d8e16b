package adapter.core;

/**
 * Tells which objects pass.
 */
public interface ObjectFilter {
    boolean accept(Object o);
}
