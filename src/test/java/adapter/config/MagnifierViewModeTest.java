/*
 * Checks a magnifier mode by painting the view and sampling pixels. The lens drawn around the
 * pointer enlarges the graph, the wheel raises the magnification, and leaving the view removes the
 * lens.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import org.junit.Test;

public class MagnifierViewModeTest {

    private static int rgb(GraphView view, int x, int y) {
        PaintersTest.paint(view); // the lens paints every second time
        return PaintersTest.rgb(PaintersTest.paint(view), x, y);
    }

    @Test
    public void lensAtPointerMagnifiesAndWheelChangesIt() {
        Graph g = new Graph();
        // A green 10 by 10 node centred at (200,150).
        g.getNodeRealizer(g.createNode()).setFrame(195, 145, 10, 10);
        g.getNodeRealizer(g.firstNode()).setFillColor(Color.green);
        GraphView view = new GraphView(g);
        view.setSize(400, 300);
        MagnifierViewMode viewer = new MagnifierViewMode(view);
        // Before any move there is no lens, so (208,150), 3 pixels right of the node edge at 205,
        // is white.
        assertEquals(0xffffff, rgb(view, 208, 150));
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_MOVED, 0, 0, 200, 150, 0, false));
        assertEquals(0x00ff00, rgb(view, 208, 150)); // the node twice as big around the pointer
        // At magnification 2 the node's half-width of 5 becomes 10, so the right edge moves to 210
        // and 213 stays white.
        assertEquals(0xffffff, rgb(view, 213, 150));
        assertNotEquals(0xffffff, rgb(view, 300, 150)); // the lens border, 100 pixels out
        // A wheel rotation of -2 raises the magnification from 2 to 3, which widens the node to a
        // half-width of 15, so 213 turns green.
        view.dispatchEvent(new MouseWheelEvent(view, MouseEvent.MOUSE_WHEEL, 0, 0, 200, 150, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 1, -2));
        assertEquals(3.0, viewer.magnifier.getMagnification(), 0);
        assertEquals(0x00ff00, rgb(view, 213, 150));
        // After the pointer leaves, the lens is gone and (208,150) is white again.
        view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_EXITED, 0, 0, 200, 150, 0, false));
        assertEquals(0xffffff, rgb(view, 208, 150));
    }
}
