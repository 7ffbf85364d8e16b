/*
 * Exposes a FigurePainter as an IndexedPainter, passing each paintPoint and paintNode call to the
 * owner with its graphics, index and realizer unchanged.
 */
package adapter.config;

import java.awt.Graphics2D;

final class PainterAdapter implements IndexedPainter
{
    private final FigurePainter owner;

    PainterAdapter(FigurePainter owner)
    {
        this.owner = owner;
    }

    public void paintPoint(Graphics2D gfx, int pointIndex, EdgeRealizer layout)
    {
        owner.paintPoint(gfx, pointIndex, layout);
    }

    public void paintNode(Graphics2D gfx, int nodeIndex, AbstractNodeRealizer layout)
    {
        owner.paintNode(gfx, nodeIndex, layout);
    }
}
