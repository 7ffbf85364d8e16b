package adapter.config;

/**
 * Stores the last reported error in the first slot of the given array.
 */
class ThrowableCollector implements ErrorListener
{
    private final Throwable[] errors;
    private final ErrorSource owner;

    ThrowableCollector(ErrorSource owner, Throwable[] errors) {
        this.owner = owner;
        this.errors = errors;
    }

    public void onError(Throwable t) {
        // Each call overwrites slot 0, so only the latest error is kept. An empty array throws
        // ArrayIndexOutOfBoundsException.
        errors[0] = t;
    }
}
