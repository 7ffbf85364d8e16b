package app.ui.picker;

final class ValueUtil {
    /**
     * The item's name, translated by the strings when there are any.
     */
    static String getLabel(ColorItem item, LocalizedStrings strings) {
        return strings == null ? item.getName() : strings.getString(item.getName());
    }

    static boolean toBoolean(Object value) {
        return Boolean.parseBoolean(String.valueOf(value));
    }
}
