/*
 * Converts between strings and java.net.URL for AbstractConverter; the URL class is loaded through
 * ClassHelper on first construction and cached in ClassHelper.urlClass.
 */
package app.ui.picker;

import java.net.MalformedURLException;
import java.net.URL;

import app.ui.convert.AbstractConverter;

class UrlConverter extends AbstractConverter {
    protected UrlConverter() {
        super(ClassHelper.urlClass == null ? (ClassHelper.urlClass = ClassHelper.loadClass("java.net.URL")) : ClassHelper.urlClass);
    }

    protected Object parse(String str) throws IllegalArgumentException {
        try {
            // A malformed string yields null instead of an exception.
            return new URL(str);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    protected String format(Object obj) throws IllegalArgumentException {
        return obj.toString();
    }
}
