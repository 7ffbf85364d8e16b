/*
 * Tests three helpers: collecting the children of a group in their order, a filter that accepts
 * only nodes selected in the graph it was made for, and a run of tasks that goes on past failures.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import adapter.core.ObjectFilter;
import app.lookup.Node;
import app.lookup.NodeList;

public class CopyPartsTest {

    @Test
    public void collectorFilterAndErrorCollectorWorkForTheirOwners() {
        Graph g = new Graph();
        Node group = g.createNode(), a = g.createNode(), b = g.createNode();
        g.getTreeModel().convert(group);
        g.getTreeModel().moveNodes(new NodeList(Arrays.asList(a, b)), group);
        assertEquals(Arrays.asList(a, b), new CollectorSource(g.getTreeModel()).collectNodes(group));

        ObjectFilter filter = new NodeSelector().createFilter(g);
        g.setSelected(a, true);
        Graph other = new Graph();
        Node foreign = other.createNode();
        other.setSelected(foreign, true);
        assertTrue(filter.accept(a));
        assertFalse(filter.accept(b));
        // foreign is selected, but in another graph, so the filter rejects it; it also rejects a
        // string.
        assertFalse(filter.accept(foreign));
        assertFalse(filter.accept("a"));

        final RuntimeException first = new IllegalStateException(), last = new IllegalArgumentException();
        final boolean[] ran = new boolean[1];
        Throwable error = new ErrorSource().runAll(new Runnable[] {
            () -> { throw first; }, () -> { throw last; }, () -> ran[0] = true });
        // All three tasks ran, and the error returned is the last one thrown, not the first.
        assertSame(last, error);
        assertTrue(ran[0]);
    }
}
