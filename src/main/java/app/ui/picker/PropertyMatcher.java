/*
 * A yes-or-no test of an element against a cell model.
 */
package app.ui.picker;

public interface PropertyMatcher {
    boolean test(Element element, CellModel model);
}
