package app.ui.picker;

import java.util.Collection;

/**
 * Holds an element filter; holders combine into intersections and negations.
 */
public class FilterHolder {
    Filter filter;

    FilterHolder(Filter filter) {
        this.filter = filter;
    }

    /**
     * Accepts the elements the matcher finds matching the cell model.
     */
    public FilterHolder(final PropertyMatcher matcher, final CellModel model) {
        this(new Filter() {
            public boolean accept(Element element) {
                return matcher.test(element, model);
            }
        });
    }

    public FilterHolder and(FilterHolder other) {
        return new FilterHolder(new IntersectionFilter(this, other));
    }

    public FilterHolder negate() {
        return new FilterHolder(new NegatedFilter(this));
    }

    public boolean accept(Element element) {
        return this.filter.accept(element);
    }

    public void applyAll(Collection collection) {
        this.filter.applyAll(collection);
    }
}
