/*
 * Checks that FilterHolder matchers, given the Config passed as their model, combine with and and
 * negate, and that applyAll drops rejected elements from a list in place.
 */
package app.ui.picker;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FilterHolderTest {
    @Test
    public void matchersCombineIntoIntersectionsAndNegations() {
        Element on = new TableRowValue("on", true, null);
        Element off = new TableRowValue("off", false, null);
        PropertyMatcher isOn = (e, model) -> model.isEditable() && Boolean.TRUE.equals(((TableRowValue) e).getValue());
        FilterHolder editableOn = new FilterHolder(isOn, new Config(true, false, false));
        FilterHolder named = new FilterHolder((e, model) -> e.toString().startsWith("o"), null);
        // The Config's first flag feeds model.isEditable(), so with false even the on element is
        // rejected.
        assertFalse(new FilterHolder(isOn, new Config(false, false, false)).accept(on));
        assertTrue(editableOn.negate().accept(off));
        assertFalse(named.and(editableOn.negate()).accept(on));
        List elements = new ArrayList(Arrays.asList(on, off));
        // Both names start with o, but only on also passes editableOn.
        named.and(editableOn).applyAll(elements);
        assertEquals(Arrays.asList(on), elements);
        elements = new ArrayList(Arrays.asList(on, off));
        editableOn.negate().applyAll(elements);
        assertEquals(Arrays.asList(off), elements);
    }
}
