/*
 * Combines two filters so an element passes only when both accept it; accept short-circuits and
 * skips the second filter once the first rejects.
 */
package app.ui.picker;

import java.util.Collection;

class IntersectionFilter implements Filter {
    private final FilterHolder first;
    private final FilterHolder second;

    IntersectionFilter(FilterHolder first, FilterHolder second) {
        this.first = first;
        this.second = second;
    }

    public boolean accept(Element element) {
        return this.first.filter.accept(element) && this.second.filter.accept(element);
    }

    public void applyAll(Collection collection) {
        // The first filter is applied to the collection before the second.
        this.first.filter.applyAll(collection);
        this.second.filter.applyAll(collection);
    }
}
