package adapter.config;

/**
 * Supplies a result each time provide is called; whether it is reused is up to the implementation.
 */
public interface ResultProvider
{
    /**
     * Returns the result.
     */
    Result provide();
}
