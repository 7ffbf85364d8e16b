package adapter.config;

import java.awt.Graphics2D;

/**
 * Paints a figure at the points of edge paths and at nodes, given the index of the point in its
 * path or of the node in its graph. A FigureLayer shows one in a view.
 */
public interface FigurePainter {
    void paintPoint(Graphics2D gfx, int pointIndex, EdgeRealizer layout);

    void paintNode(Graphics2D gfx, int nodeIndex, AbstractNodeRealizer layout);
}
