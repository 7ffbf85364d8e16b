package app.ui.picker;

import java.util.ResourceBundle;

/**
 * Strings by key from a resource bundle; a key the bundle lacks stands for itself.
 */
public class LocalizedStrings {
    private final ResourceBundle bundle;

    public LocalizedStrings(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public String getString(String key) {
        return this.bundle.containsKey(key) ? this.bundle.getString(key) : key;
    }
}
