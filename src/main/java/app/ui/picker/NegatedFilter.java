package app.ui.picker;

/**
 * accept inverts the held filter's result; applyAll keeps what accept accepts.
 */
class NegatedFilter implements Filter {
    private final FilterHolder holder;

    NegatedFilter(FilterHolder holder) {
        this.holder = holder;
    }

    public boolean accept(Element element) {
        return !this.holder.filter.accept(element);
    }
}
