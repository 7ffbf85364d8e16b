/*
 * Checks that a node label's size follows its placement in a 200 by 100 node. Placements 0 and 4
 * keep the text size, 1 takes the node height, 2 the node width, and 3 both. A label at placement
 * 3 follows later node resizes, and hit testing uses the sized label.
 */
package adapter.config;

import static org.junit.Assert.*;

import org.junit.Test;

public class LabelSizeUpdaterTest {

    @Test
    public void nodeLabelGrowsToTheNodeByItsPlacement() {
        BasicNodeRealizer node = new BasicNodeRealizer();
        node.setFrame(0, 0, 200, 100);
        NodeLabel label = node.getLabel();
        label.setText("Label");
        double textWidth = label.getWidth(), textHeight = label.getHeight();
        assertTrue(textWidth > 0 && textWidth < 200 && textHeight > 0 && textHeight < 100);
        // The row index is the placement value.
        double[][] sizes = { { textWidth, textHeight }, { textWidth, 100 }, { 200, textHeight }, { 200, 100 }, { textWidth, textHeight } };
        for (int placement = 0; placement < sizes.length; placement++) {
            label.setPlacement(placement);
            assertEquals(sizes[placement][0], label.getWidth(), 0);
            assertEquals(sizes[placement][1], label.getHeight(), 0);
        }
        LabelSizeUpdater sizer = new LabelSizeUpdater();
        // Placement is still 4 from the loop, so the label has text size: the node centre hits it
        // but (100,1) near the top edge does not.
        assertTrue(sizer.containsPoint(label, 100, 50));
        assertFalse(sizer.containsPoint(label, 100, 1));
        label.setPlacement(3);
        label.getWidth();
        // At placement 3 the label takes the new 300 by 120 size.
        node.setSize(300, 120);
        assertEquals(300, label.getWidth(), 0);
        assertEquals(120, label.getHeight(), 0);
    }
}
