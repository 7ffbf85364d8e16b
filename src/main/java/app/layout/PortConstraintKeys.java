package app.layout;

/**
 * Keys of the data providers that tell for each edge whether its source or target end may be
 * moved onto its port: Boolean.FALSE forbids it.
 */
public class PortConstraintKeys {
    public static final Object SOURCE_KEY = "PortConstraintKeys.SOURCE_KEY";
    public static final Object TARGET_KEY = "PortConstraintKeys.TARGET_KEY";
}
