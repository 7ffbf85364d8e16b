package adapter.config;

/**
 * Interface for handling errors.
 */
public interface ErrorListener
{
    /**
     * Callback method to be invoked when an error occurs.
     *
     * @param error the error that occurred.
     */
    void onError(Throwable error);
}
