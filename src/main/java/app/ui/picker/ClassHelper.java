package app.ui.picker;

/**
 * Loads the classes the package names by string; urlClass caches java.net.URL.
 */
final class ClassHelper {
    static Class urlClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
