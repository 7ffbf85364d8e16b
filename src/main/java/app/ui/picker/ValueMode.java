package app.ui.picker;

/**
 * Which of a row's texts is read: Config.STANDARD or CUSTOM.
 */
public final class ValueMode {
    public static final ValueMode CUSTOM = new ValueMode();

    ValueMode() {}
}
