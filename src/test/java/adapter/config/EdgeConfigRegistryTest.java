/*
 * Tests the edge configuration registry, which comes from a static getter; the tests unregister
 * the names they add. Registering a handler map and applying its name to an edge calls the yV
 * entry with the edge and rebuilds the edge's path.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;

import app.lookup.Node;

public class EdgeConfigRegistryTest {

    @Test
    public void appliedConfigurationInstallsItsHandlerAndGivesThePath() {
        EdgeConfigRegistry registry = ConfigurableEdge.getConfigRegistry();
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode();
        g.getNodeRealizer(a).setFrame(0, 0, 20, 20);
        g.getNodeRealizer(b).setFrame(100, 0, 20, 20);
        ConfigurableEdge edge = new ConfigurableEdge();
        edge.addBend(60, 50);
        g.setEdgeRealizer(g.createEdge(a, b), edge);

        ArrayList installed = new ArrayList();
        Map map = registry.createDefaultHandlers();
        map.put(yV.class, (yV) installed::add);
        registry.register("plain", map);
        // The default map already holds a DefaultPathCalculator under lQ.class, and a type with no
        // entry gives null.
        assertTrue(registry.lookup("plain", lQ.class) instanceof DefaultPathCalculator);
        assertNull(registry.lookup("plain", Object.class));
        registry.apply(edge, "plain");
        assertEquals(Collections.singletonList(edge), installed);
        Point2D[] path = edge.getPath();
        assertEquals(3, path.length);
        // a is centered at (10, 10); toward the bend (60, 50) the line meets a's right side x = 20
        // a fifth of the way along, at y = 10 + 40 / 5 = 18.
        assertEquals(20, path[0].getX(), 1e-6);
        assertEquals(18, path[0].getY(), 1e-6);
        assertEquals(new Point2D.Double(60, 50), path[1]);

        map = registry.createDefaultHandlers();
        map.put(bs.class, (bs) e -> Collections.EMPTY_LIST);
        map.put(lQ.class, (lQ) (e, bends) -> new Point2D[] { new Point2D.Double(bends.size(), 0) });
        registry.register("straight", map);
        registry.apply(edge, "straight");
        // The lQ entry gets the list from the bs entry, here empty, so it yields one point at (0,
        // 0).
        assertArrayEquals(new Point2D[] { new Point2D.Double(0, 0) }, edge.getPath());

        registry.unregister("plain");
        registry.unregister("straight");
        try {
            registry.apply(edge, "plain");
            // After unregistering, applying a removed name throws IllegalArgumentException.
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void mapsWithoutPathCalculatorOrBendHandlerAreRefused() {
        EdgeConfigRegistry registry = ConfigurableEdge.getConfigRegistry();
        Class[] required = { lQ.class, bs.class };
        for (int i = 0; i < required.length; i++) {
            Map map = registry.createDefaultHandlers();
            map.remove(required[i]);
            try {
                registry.register("partial", map);
                fail();
            } catch (IllegalArgumentException expected) {
            }
            // Dropping either the lQ or the bs entry makes register throw, and the refused name is
            // not kept.
            assertFalse(registry.getConfigurationNames().contains("partial"));
        }
    }
}
