/*
 * Creates one shared instance on the first call and returns it on every later call.
 */
package app.ui.picker;

import java.util.ResourceBundle;

/**
 * The package's own strings, from app/ui/picker/resources.properties.
 */
final class Resources extends LocalizedStrings {
    private static Resources instance;

    private Resources() {
        // Loads the bundle for the default locale, and a missing bundle throws
        // MissingResourceException.
        super(ResourceBundle.getBundle("app.ui.picker.resources"));
    }

    static Resources getInstance() {
        if (instance == null) {
            instance = new Resources();
        }
        return instance;
    }
}
