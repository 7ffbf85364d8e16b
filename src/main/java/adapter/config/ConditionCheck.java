package adapter.config;

/**
 * Package-private callback that lets callers test a condition without knowing how it is evaluated.
 */
interface ConditionCheck
{
    /**
     * Returns <code>true</code> if the condition is fulfilled.
     */
    boolean check();
}
