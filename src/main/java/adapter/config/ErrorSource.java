package adapter.config;

/**
 * Runs tasks; what one throws goes to an error listener, and the next task runs.
 */
public class ErrorSource {
    public void runAll(Runnable[] tasks, ErrorListener listener) {
        for (int i = 0; i < tasks.length; i++) {
            try {
                tasks[i].run();
            } catch (RuntimeException e) {
                listener.onError(e);
            }
        }
    }

    /**
     * Runs the tasks and returns the last exception one of them threw, or null.
     */
    public Throwable runAll(Runnable[] tasks) {
        Throwable[] errors = new Throwable[1];
        runAll(tasks, new ThrowableCollector(this, errors));
        return errors[0];
    }
}
