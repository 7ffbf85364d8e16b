/*
 * Holds a fixed string and returns it unchanged from toString.
 */
package adapter.config;

final class TextWrapper {
    private final String text;

    TextWrapper(String text) {
        this.text = text;
    }

    public String toString() {
        return this.text;
    }
}
