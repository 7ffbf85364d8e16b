package app.ui.picker;

import java.util.HashMap;
import java.util.Map;

/**
 * A row of a value table: a named value with a text for each value mode. The description is the
 * Config.STANDARD text; a row with a ValueMode.CUSTOM text is custom.
 */
public class TableRowValue extends Element {
    private final String name;
    private Object value;
    private final Map texts = new HashMap();

    public TableRowValue(String name, Object value, String description) {
        this.name = name;
        this.value = value;
        this.texts.put(Config.STANDARD, description);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getValue(ValueMode mode) {
        return this.texts.get(mode);
    }

    public void setValue(ValueMode mode, Object text) {
        this.texts.put(mode, text);
    }

    public boolean isCustom() {
        return this.texts.containsKey(ValueMode.CUSTOM);
    }

    public String toString() {
        return this.name;
    }
}
