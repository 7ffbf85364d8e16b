package app.ui.picker;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Mirrors GridBagConstraints. RELATIVE, REMAINDER, the fill values and the compass anchors have
 * the same numbers as there. The relative anchors map to compass values here; for example,
 * PAGE_END is SOUTH (15).
 */
class GridConstraints {
    public static final int RELATIVE = -1;
    public static final int NONE = 0;
    public static final int BOTH = 1;
    public static final int HORIZONTAL = 2;
    public static final int REMAINDER = 0;
    public static final int VERTICAL = 3;
    public static final int CENTER = 10;
    public static final int EAST = 13;
    public static final int NORTH = 11;
    public static final int NORTHEAST = 12;
    public static final int SOUTH = 15;
    public static final int SOUTHEAST = 14;
    public static final int NORTHWEST = 18;
    public static final int WEST = 17;
    public static final int SOUTHWEST = 16;
    public static final int PAGE_END = 15;
    public static final int LINE_START = 17;
    public static final int LINE_END = 13;
    public static final int FIRST_LINE_START = 18;
    public static final int PAGE_START = 11;
    public static final int LAST_LINE_START = 16;
    public static final int FIRST_LINE_END = 12;
    public static final int LAST_LINE_END = 14;
    public int gridx;
    public int gridy;
    public int gridwidth;
    public int gridheight;
    public double weightx;
    public double weighty;
    public int anchor;
    public int fill;
    public Insets insets;
    public int ipadx;
    public int ipady;

    /**
     * The defaults equal those of GridBagConstraints' no-argument constructor: relative position,
     * a 1x1 cell, no weight, CENTER anchor, no fill and zero insets.
     */
    public GridConstraints() {
        this.gridx = -1;
        this.gridy = -1;
        this.gridwidth = 1;
        this.gridheight = 1;
        this.weightx = 0.0d;
        this.weighty = 0.0d;
        this.anchor = 10;
        this.fill = 0;
        this.insets = new Insets(0, 0, 0, 0);
        this.ipadx = 0;
        this.ipady = 0;
    }

    /**
     * pt is the fill value and align is the anchor.
     */
    public GridConstraints(int x, int y, int width, int height, double wx, double wy, int align, int pt, Insets ins, int ipx, int ipy) {
        this.gridx = x;
        this.gridy = y;
        this.gridwidth = width;
        this.gridheight = height;
        this.fill = pt;
        this.ipadx = ipx;
        this.ipady = ipy;
        // The caller's Insets object is stored as given, so it is shared with this object and with
        // the constraints built from it.
        this.insets = ins;
        this.anchor = align;
        this.weightx = wx;
        this.weighty = wy;
    }

    GridBagConstraints toConstraints() {
        return new GridBagConstraints(this.gridx, this.gridy, this.gridwidth, this.gridheight, this.weightx, this.weighty, this.anchor, this.fill, this.insets, this.ipadx, this.ipady);
    }
}
