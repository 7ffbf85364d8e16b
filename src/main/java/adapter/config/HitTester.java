/*
 * Contract for testing a node realizer against an area given by two coordinate pairs.
 */
package adapter.config;

import java.awt.geom.Point2D;

public interface HitTester {
    boolean intersectsArea(BasicNodeRealizer node, double x1, double y1, double x2, double y2, Point2D result);
}
