package adapter.config;

import java.awt.Graphics2D;

/**
 * What a FigureLayer paints each path point and node through.
 */
interface IndexedPainter {
    void paintPoint(Graphics2D gfx, int pointIndex, EdgeRealizer layout);

    void paintNode(Graphics2D gfx, int nodeIndex, AbstractNodeRealizer layout);
}
