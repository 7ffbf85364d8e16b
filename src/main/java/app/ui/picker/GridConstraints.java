/*
 * Mutable holder for grid-bag layout settings that toConstraints turns into a
 * java.awt.GridBagConstraints with the same eleven values. The no-argument constructor sets the
 * same defaults as GridBagConstraints' own: relative position, one-cell span, zero weights,
 * centered, no fill, zero insets and zero padding.
 */
package app.ui.picker;

import java.awt.GridBagConstraints;
import java.awt.Insets;

class GridConstraints {
    /**
     * RELATIVE and REMAINDER share GridBagConstraints' values, and NONE through VERTICAL are the
     * fill codes; NONE and REMAINDER are both 0 but belong to different fields.
     */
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
    /**
     * The page and line anchors reuse the absolute compass codes, for example LINE_START is 17
     * like WEST and PAGE_END is 15 like SOUTH, so GridBagLayout treats them as fixed sides rather
     * than following component orientation.
     */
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

    public GridConstraints() {
        this.gridx = RELATIVE;
        this.gridy = RELATIVE;
        this.gridwidth = 1;
        this.gridheight = 1;
        this.weightx = 0.0d;
        this.weighty = 0.0d;
        this.anchor = CENTER;
        this.fill = NONE;
        this.insets = new Insets(0, 0, 0, 0);
        this.ipadx = 0;
        this.ipady = 0;
    }

    public GridConstraints(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, Insets insets, int ipadx, int ipady) {
        this.gridx = gridx;
        this.gridy = gridy;
        this.gridwidth = gridwidth;
        this.gridheight = gridheight;
        this.fill = fill;
        this.ipadx = ipadx;
        this.ipady = ipady;
        // The insets object is stored as passed, not copied, so a caller changing it later changes
        // these constraints too.
        this.insets = insets;
        this.anchor = anchor;
        this.weightx = weightx;
        this.weighty = weighty;
    }

    GridBagConstraints toConstraints() {
        return new GridBagConstraints(this.gridx, this.gridy, this.gridwidth, this.gridheight, this.weightx, this.weighty, this.anchor, this.fill, this.insets, this.ipadx, this.ipady);
    }
}
