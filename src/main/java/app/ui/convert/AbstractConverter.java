package app.ui.convert;

/**
 * Turns text into values of one class and back.
 */
public abstract class AbstractConverter {
    private final Class type;

    protected AbstractConverter(Class type) {
        this.type = type;
    }

    /**
     * The class of the values this converter makes.
     */
    public Class getType() {
        return this.type;
    }

    protected abstract Object parse(String text);

    protected abstract String format(Object value);
}
