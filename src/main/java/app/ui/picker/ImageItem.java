package app.ui.picker;

import java.awt.Image;
import java.net.URL;

/**
 * An image with the URL it was read from, or null. Items with a URL are equal when their URLs
 * are; items without one when they hold the same image.
 */
public class ImageItem {
    private final Image image;
    private final URL url;

    public ImageItem(Image image, URL url) {
        this.image = image;
        this.url = url;
    }

    public Image getImage() {
        return this.image;
    }

    public URL getUrl() {
        return this.url;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ImageItem)) {
            return false;
        }
        ImageItem other = (ImageItem) o;
        if (this.url == null) {
            return other.url == null && this.image == other.image;
        }
        return other.url != null && this.url.toExternalForm().equals(other.url.toExternalForm());
    }

    public int hashCode() {
        return this.url == null ? System.identityHashCode(this.image) : this.url.toExternalForm().hashCode();
    }
}
