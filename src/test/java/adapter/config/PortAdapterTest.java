/*
 * Checks that a PortAdapter paints, hit-tests and intersects an edge port only through the
 * settings objects in the map it is built from, keyed by settings interface. The first test
 * supplies painting and containment and expects intersection to be refused; the second supplies
 * only intersection and expects the other two to be refused, each with IllegalStateException.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PortAdapterTest {

    /**
     * The port hangs off a 40 by 20 node at the origin; the second test shows its realizer placed
     * at (37, 7), so pixel (41, 11) and point (42, 12) fall on it while (30, 10) does not.
     */
    private static EdgeConnector rightPort() {
        GenericNodeRealizer node = new GenericNodeRealizer();
        node.setFrame(0, 0, 40, 20);
        return node.addConnector(new PortLocation(0.5, 0));
    }

    @Test
    public void paintsAndTestsPortsThroughItsConfiguration() {
        Map map = new HashMap();
        map.put(NodeSettings.class, (NodeSettings) (r, g) -> {
            g.setColor(r.isSelected() ? r.getSelectionColor() : r.getFillColor());
            g.fill(r.getBoundingBox());
        });
        map.put(ShapeSettings.class, (ShapeSettings) (r, x, y) -> r.getBoundingBox().contains(x, y));
        PortAdapter adapter = new PortAdapter(map);
        adapter.setFillColor(Color.green);
        adapter.setSelectionColor(Color.red);
        EdgeConnector port = rightPort();

        BufferedImage img = new BufferedImage(50, 30, BufferedImage.TYPE_INT_RGB);
        adapter.paint(port, img.createGraphics());
        // Only the port's box is filled, so a pixel outside it stays at the image's initial black.
        assertEquals(0x00ff00, img.getRGB(41, 11) & 0xffffff);
        assertEquals(0, img.getRGB(30, 10) & 0xffffff);
        // Selecting the adapter alone keeps the fill green: the painter's realizer reports
        // selection from the port, so red appears only once the port itself is selected.
        adapter.setSelected(true);
        adapter.paint(port, img.createGraphics());
        assertEquals(0x00ff00, img.getRGB(41, 11) & 0xffffff);
        port.setSelected(true);
        adapter.paint(port, img.createGraphics());
        assertEquals(0xff0000, img.getRGB(41, 11) & 0xffffff);

        assertTrue(adapter.contains(port, 42, 12));
        assertFalse(adapter.contains(port, 30, 10));
        try {
            adapter.intersects(port, 30, 10, 50, 10, new Point2D.Double());
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void testsMissingFromTheMapAreRefused() {
        Map map = new HashMap();
        map.put(HitTester.class, (HitTester) (r, x1, y1, x2, y2, p) -> {
            p.setLocation(r.getX(), r.getY());
            return true;
        });
        PortAdapter adapter = new PortAdapter(map);
        EdgeConnector port = rightPort();
        Point2D p = new Point2D.Double();
        assertTrue(adapter.intersects(port, 30, 10, 50, 10, p));
        assertEquals(new Point2D.Double(37, 7), p);
        try {
            adapter.contains(port, 40, 10);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            adapter.paint(port, new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics());
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
