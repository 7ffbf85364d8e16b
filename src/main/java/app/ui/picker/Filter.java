package app.ui.picker;

import java.util.Collection;
import java.util.Iterator;

interface Filter {
    boolean accept(Element element);

    /**
     * Removes the elements this filter does not accept from the collection.
     */
    default void applyAll(Collection collection) {
        for (Iterator it = collection.iterator(); it.hasNext();) {
            if (!accept((Element) it.next())) {
                it.remove();
            }
        }
    }
}
