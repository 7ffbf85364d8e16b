/*
 * Registers named maps of settings with the configuration registry reached through
 * GenericNodeRealizer and checks what a realizer does once one is applied, and how lookups and
 * unknown names behave. Each test unregisters its name at the end, since the registry outlives the
 * test.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.Map;

import org.junit.Test;

public class RealizerConfigsTest {

    @Test
    public void appliedConfigurationPaintsTestsAndIntersectsThroughItsSettings() {
        RealizerConfigs configs = GenericNodeRealizer.getRealizerConfigs();
        // Accepts only the left half of the bounding box: with the 60-wide box from the updater
        // the centre is at x 30, so (10, 10) is inside and (40, 10) is not.
        ShapeSettings leftHalf = (r, x, y) -> r.getBoundingBox().contains(x, y) && x < r.getCenterX();
        Map map = configs.newMap();
        map.put(ShapeSettings.class, leftHalf);
        map.put(NodeSettings.class, (NodeSettings) (r, g) -> {
            g.setColor(Color.red);
            g.fillRect(0, 0, 10, 10);
        });
        map.put(HitTester.class, (HitTester) (r, x1, y1, x2, y2, p) -> {
            p.setLocation(r.getX(), y1);
            return true;
        });
        map.put(RealizerUpdater.class, (RealizerUpdater) r -> r.setSize(60, 40));
        configs.register("half", map);
        assertSame(leftHalf, configs.lookup("half", ShapeSettings.class));

        GenericNodeRealizer realizer = new GenericNodeRealizer();
        // Applying runs the RealizerUpdater at once, which is why the width is already 60 on the
        // next line.
        configs.applyConfiguration(realizer, "half");
        assertEquals(60, realizer.getWidth(), 0);
        assertTrue(realizer.contains(10, 10));
        assertFalse(realizer.contains(40, 10));
        Point2D p = new Point2D.Double();
        // The HitTester ignores the segment and reports (realizer x, y1), here (0, 7).
        assertTrue(realizer.findIntersection(-5, 7, 5, 7, p));
        assertEquals(new Point2D.Double(0, 7), p);
        BufferedImage img = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        realizer.paint(img.createGraphics());
        // The painter fills (0, 0) to (10, 10) in red, which covers pixel (5, 5).
        assertEquals(0xff0000, img.getRGB(5, 5) & 0xffffff);

        configs.unregister("half");
        assertNull(configs.lookup("half", ShapeSettings.class));
    }

    @Test
    public void lookupMatchesExactTypesAndUnknownNamesAreRefused() {
        RealizerConfigs configs = GenericNodeRealizer.getRealizerConfigs();
        Map map = configs.newMap();
        map.put(SizeSettings.class, new SizeSettings() {
        });
        configs.register("sized", map);
        assertNotNull(configs.lookup("sized", SizeSettings.class));
        // Lookup matches the key class exactly: Object is a supertype of the stored value, yet it
        // yields null.
        assertNull(configs.lookup("sized", Object.class));
        assertNull(configs.lookup("sized", ShapeSettings.class));
        assertNull(configs.lookup("unknown", SizeSettings.class));

        GenericNodeRealizer realizer = new GenericNodeRealizer();
        RealizerConfiguration before = realizer.configuration;
        try {
            // An unknown name throws IllegalArgumentException and leaves the realizer's
            // configuration as it was.
            configs.applyConfiguration(realizer, "unknown");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertSame(before, realizer.configuration);
        configs.unregister("sized");
    }
}
