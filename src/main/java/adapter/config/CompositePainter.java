/*
 * Paints and measures a CompositeFigure as the combination of its items. Both methods act only
 * when the owner's item list is non-null and the owner is enabled. Each builds one Position from
 * the owner's location plus its x and y offsets and asks every FigureItem to create its shape at
 * that same position.
 */
package adapter.config;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import adapter.geom.Geometry;
import adapter.geom.Position;

class CompositePainter implements ArrowShape
{
    private final CompositeFigure owner;

    CompositePainter(CompositeFigure owner)
    {
        this.owner = owner;
    }

    public void paint(Graphics2D gfx)
    {
        final boolean debug = AbstractNodeRealizer.DEBUG;
        // The colour is set before the checks, so it is applied even when nothing is painted.
        gfx.setColor(CompositeFigure.getColor(owner));
        if (CompositeFigure.getItems(owner) != null && CompositeFigure.isEnabled(owner))
        {
            Position p = new Position(CompositeFigure.getLocation(owner).x + CompositeFigure.getOffsetX(owner), CompositeFigure.getLocation(owner).y + CompositeFigure.getOffsetY(owner));
            int i = 0;
            while (true)
            {
                // Items are painted in list order, so later items draw over earlier ones.
                if (i >= CompositeFigure.getItems(owner).size()) break;
                FigureItem r = (FigureItem)CompositeFigure.getItems(owner).get(i);
                r.createShape(owner, p).paint(gfx);
                i++;
                if (debug) break;
            }
        }
    }

    public Rectangle getBounds()
    {
        final boolean debug = AbstractNodeRealizer.DEBUG;
        // A width and height of -1 mark an empty rectangle; this is returned as is when there are
        // no items or the owner is disabled.
        Rectangle result = new Rectangle(0, 0, -1, -1);
        Rectangle tmp;
        if (CompositeFigure.getItems(owner) != null && CompositeFigure.isEnabled(owner))
        {
            Position p = new Position(CompositeFigure.getLocation(owner).x + CompositeFigure.getOffsetX(owner), CompositeFigure.getLocation(owner).y + CompositeFigure.getOffsetY(owner));
            int i = 0;
            do
            {
                if (i >= CompositeFigure.getItems(owner).size()) break;
                FigureItem r = (FigureItem)CompositeFigure.getItems(owner).get(i);
                tmp = r.createShape(owner, p).getBounds();
                if (debug) return tmp;
                // Each item's bounds are merged into result, which is passed as both an input and
                // the output of the union.
                Geometry.union(tmp, result, result);
                i++;
            } while (!debug);
        }
        tmp = result;
        return tmp;
    }
}
