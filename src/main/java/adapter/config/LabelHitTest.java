package adapter.config;

import adapter.geom.Bounds;

/**
 * Hit tests of a label.
 */
public class LabelHitTest {
    private final Label item;

    LabelHitTest(Label item) {
        this.item = item;
    }

    /**
     * Tests the label's box; when not exact, the insets around the text count as well.
     */
    public boolean contains(double x, double y, boolean exact) {
        Bounds box = item.getBox();
        if (exact) {
            box = new Bounds(box.x + item.insets.left, box.y + item.insets.top,
                    box.width - item.insets.left - item.insets.right, box.height - item.insets.top - item.insets.bottom);
        }
        return box.contains(x, y);
    }
}
