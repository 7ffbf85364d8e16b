package adapter.config;

/**
 * What a ResultProvider supplies.
 */
public interface Result {
}
