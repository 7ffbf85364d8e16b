/*
 * Adds images to a caller-supplied collection as ImageItem entries, skipping any entry the
 * collection already contains by its own equality check.
 */
package app.ui.picker;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.Collection;

import javax.imageio.ImageIO;

class ImageCollection implements ImageCollectionSink {
    private Collection images;

    /**
     * The given collection itself is stored, so additions made here appear in the caller's
     * collection.
     */
    public ImageCollection(Collection collection) {
        this.images = collection;
    }

    public Collection getImages() {
        return this.images;
    }

    public void addImage(Image image) {
        addEntry(new ImageItem(image, null));
    }

    public void addImage(URL url) {
        BufferedImage image = null;
        try {
            image = ImageIO.read(url);
            addEntry(new ImageItem(image, url));
        } catch (IOException e) {
            addEntry(new ImageItem(image, url));
        }
    }

    public void addEntry(ImageItem item) {
        if (!this.images.contains(item)) {
            this.images.add(item);
        }
    }
}
