/*
 * Stores a double unchanged when forward, or as one minus it otherwise.
 */
package adapter.config;

final class InvertibleDouble implements y.util.DoubleValue
{
    private final boolean forward;
    private double value;

    public InvertibleDouble(boolean forward) {
        this.forward = forward;
        // Starts at 0.0 when forward and 1.0 otherwise, the same value setValue(0.0) would store.
        value = forward ? 0.0 : 1.0;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = forward ? value : 1.0 - value;
    }
}
