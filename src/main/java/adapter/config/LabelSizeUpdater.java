/*
 * Label sizer that acts on node labels only: it first runs the shared Layouter.labelSizer, then
 * enlarges the label's minimum size to its owning node's dimensions as the label's placement
 * requires. Other labels pass through updateLabelSize unchanged, and hit testing asks the label's
 * hit-test shape for the point.
 */
package adapter.config;

import java.awt.font.FontRenderContext;

final class LabelSizeUpdater implements LabelSizer {
    public void updateLabelSize(Label item, FontRenderContext ctx) {
        boolean retry = BasicNodeRealizer.RETRY;
        if (item instanceof NodeLabel) {
            NodeLabel nodeLabel = (NodeLabel)item;
            // sizeDirty is cleared once the shared sizer has run.
            Layouter.labelSizer.updateLabelSize(item, ctx);
            nodeLabel.sizeDirty = false;
            // The starting sizes are the label's minimums; the Math.max calls below can only grow
            // them.
            double w = nodeLabel.minWidth;
            double h = nodeLabel.minHeight;
            // placement 1 grows the height, 2 the width, 3 both
            sized: {
                toHeight: {
                    toBoth: {
                        // Placement 4 and any other value keep the minimum size. Example:
                        // placement 2 with minWidth 30 and minHeight 12 on a node 80 wide gives
                        // width 80 and height 12.
                        switch (nodeLabel.placement) {
                            case 1:
                                break toHeight;
                            case 2:
                                break;
                            case 3:
                                break toBoth;
                            case 4:
                                if (retry) {
                                    break;
                                }
                                break sized;
                            default:
                                break sized;
                        }
                        BasicNodeRealizer realizer = nodeLabel.getLayout();
                        // Without an owning node realizer the minimums are used as they are.
                        if (realizer == null) {
                            break sized;
                        }
                        w = Math.max(w, realizer.getWidth());
                        if (!retry) {
                            break sized;
                        }
                    }
                    BasicNodeRealizer realizer = nodeLabel.getLayout();
                    if (realizer == null) {
                        break sized;
                    }
                    h = Math.max(h, realizer.getHeight());
                    w = Math.max(w, realizer.getWidth());
                    if (!retry) {
                        break sized;
                    }
                }
                BasicNodeRealizer realizer = nodeLabel.getLayout();
                if (realizer != null) {
                    h = Math.max(h, realizer.getHeight());
                }
            }
            nodeLabel.setSize(h, w);
        }
    }

    public boolean containsPoint(Label item, double x, double y) {
        return item.getHitTest().contains(x, y, true);
    }
}
