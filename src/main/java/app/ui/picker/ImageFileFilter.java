/*
 * Filters the files a Swing file chooser lists: folders always pass, and a file passes only when
 * the text after its last dot, lowercased, is an ImageIO reader suffix.
 */
package app.ui.picker;

import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.filechooser.FileFilter;

/**
 * Folders and the files whose suffix an installed image reader reads.
 */
class ImageFileFilter extends FileFilter {
    public boolean accept(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // A dotless name such as "notes" passes only as a folder, while "photo.PNG" is checked as
        // "png".
        return file.isDirectory() || dot >= 0
                && Arrays.asList(ImageIO.getReaderFileSuffixes()).contains(name.substring(dot + 1).toLowerCase());
    }

    public String getDescription() {
        return "Images";
    }
}
