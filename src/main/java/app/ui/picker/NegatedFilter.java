package app.ui.picker;

import java.util.Collection;

/**
 * accept inverts the held filter's result, but applyAll is passed to the held filter unchanged.
 */
class NegatedFilter implements Filter {
    private final FilterHolder holder;

    NegatedFilter(FilterHolder holder) {
        this.holder = holder;
    }

    public boolean accept(Element element) {
        return !this.holder.filter.accept(element);
    }

    public void applyAll(Collection collection) {
        this.holder.filter.applyAll(collection);
    }
}
