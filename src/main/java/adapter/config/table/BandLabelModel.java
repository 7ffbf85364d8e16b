package adapter.config.table;

import java.awt.geom.Rectangle2D;

import javax.swing.SwingConstants;

import adapter.config.NodeLabel;
import adapter.geom.Location;
import y.geom.AnchoredRectangle;
import y.layout.NodeLabelModel;

/**
 * Places labels on the rows or the columns of a table: in a band's header or on the whole band,
 * centred, or at its top, bottom, left or right side (SwingConstants).
 */
abstract class BandLabelModel implements NodeLabelModel {
    final Table table;

    BandLabelModel(Table table) {
        this.table = table;
    }

    abstract boolean forRows();

    /**
     * The model parameter of a label: its band, whether it lies in the header, and its alignment.
     */
    static class Placement {
        final Band band;
        final boolean header;
        final int alignment;

        Placement(Band band, boolean header, int alignment) {
            this.band = band;
            this.header = header;
            this.alignment = alignment;
        }
    }

    static Band getBand(NodeLabel label) {
        return ((Placement) label.getModelParameter()).band;
    }

    /**
     * Places the label centred on the innermost band under the centre of the given box, in its
     * header when the centre lies there.
     */
    public Object createParameter(AnchoredRectangle pos, Object nodeShape) {
        Band band = table.find(forRows(), pos.getCenterX(), pos.getCenterY(), true);
        if (band == null) {
            throw new IllegalArgumentException("no row or column at " + pos);
        }
        return new Placement(band, band.getHeaderBounds().contains(pos.getCenterX(), pos.getCenterY()),
                SwingConstants.CENTER);
    }

    public Location locate(NodeLabel label, Object parameter) {
        Placement p = (Placement) parameter;
        Rectangle2D r = p.header ? p.band.getHeaderBounds() : p.band.getBounds();
        double x = r.getCenterX() - label.getWidth() / 2;
        double y = r.getCenterY() - label.getHeight() / 2;
        if (p.alignment == SwingConstants.TOP) {
            y = r.getY();
        } else if (p.alignment == SwingConstants.BOTTOM) {
            y = r.getMaxY() - label.getHeight();
        } else if (p.alignment == SwingConstants.LEFT) {
            x = r.getX();
        } else if (p.alignment == SwingConstants.RIGHT) {
            x = r.getMaxX() - label.getWidth();
        }
        return new Location(x, y);
    }
}
