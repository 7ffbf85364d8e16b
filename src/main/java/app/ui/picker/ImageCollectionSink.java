package app.ui.picker;

import java.awt.Image;
import java.net.URL;
import java.util.Collection;

/**
 * The images an image option offers.
 */
public interface ImageCollectionSink {
    void addImage(Image image);

    /**
     * Reads the image from the URL.
     */
    void addImage(URL url);

    Collection getImages();

    /**
     * The images as ImageItems, in the order they were added.
     */
    default Collection getItems() {
        return getImages();
    }
}
