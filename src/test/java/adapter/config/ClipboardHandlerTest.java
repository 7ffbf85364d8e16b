/*
 * Tests copy and paste on a graph: copy is enabled only while something is selected, and paste
 * adds copies of the selected nodes and of the edges between them, selects the copies and keeps
 * their offsets from the paste location.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;

import javax.swing.Action;

import org.junit.Test;

import adapter.geom.Position;
import app.lookup.Node;
import app.lookup.NodeCursor;

public class ClipboardHandlerTest {

    @Test
    public void copyIsEnabledBySelectionAndPasteputsCopyAtPasteLocation() {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode(), c = g.createNode();
        g.getNodeRealizer(a).setFrame(10, 20, 30, 30);
        g.getNodeRealizer(b).setFrame(100, 50, 30, 30);
        g.getNodeRealizer(c).setFrame(200, 200, 30, 30);
        g.createEdge(a, b);
        g.createEdge(b, c);
        ClipboardHandler handler = new ClipboardHandler(g);
        Action copy = handler.getCopyAction(), paste = handler.getAction();
        assertFalse(copy.isEnabled());
        g.setSelected(a, true);
        g.setSelected(b, true);
        assertTrue(copy.isEnabled());

        copy.actionPerformed(null);
        Point2D location = (Point2D) paste.getValue("PASTE_LOCATION");
        // After copy the paste location matches a's corner (10, 20), which is also the smallest x
        // and y of the frames at (10, 20) and (100, 50).
        assertEquals(10, location.getX(), 0);
        assertEquals(20, location.getY(), 0);

        paste.putValue("PASTE_LOCATION", new Position(300, 400));
        paste.actionPerformed(null);
        // Two node copies join the three nodes, and only edge a to b is copied because c is not
        // selected, which gives three edges.
        assertEquals(5, g.nodeCount());
        assertEquals(3, g.edgeCount());
        NodeCursor copies = g.selectedNodes();
        Node a2 = copies.node();
        copies.next();
        Node b2 = copies.node();
        assertNotSame(a, a2);
        assertEquals(300, g.getNodeRealizer(a2).getX(), 0);
        assertEquals(400, g.getNodeRealizer(a2).getY(), 0);
        // The shift is (300 - 10, 400 - 20) = (290, 380), so b's copy moves from x 100 to 390.
        assertEquals(390, g.getNodeRealizer(b2).getX(), 0);
        assertSame(b2, a2.firstOutEdge().target());

        g.unselectAll();
        assertFalse(copy.isEnabled());
    }

    @Test
    public void copiedGroupTakesTheFirstRealizerOfItsRealizerList() {
        Graph g = new Graph();
        Node group = g.createNode(), child = g.createNode();
        RealizerList list = new RealizerList();
        BasicNodeRealizer first = new BasicNodeRealizer();
        first.setSize(70, 50);
        list.addRealizer(first);
        list.addRealizer(new BasicNodeRealizer());
        g.setNodeRealizer(group, list);
        g.getTreeModel().convert(group);
        g.getTreeModel().setParent(child, group);
        ClipboardHandler handler = new ClipboardHandler(g);
        g.setSelected(group, true);
        g.setSelected(child, true);

        handler.getCopyAction().actionPerformed(null);
        // No location is set here, so paste uses the one recorded by copy.
        handler.getAction().actionPerformed(null);
        BasicNodeRealizer copy = g.getNodeRealizer(g.selectedNodes().node());
        assertFalse(copy instanceof RealizerList);
        // The copy of the group takes the first realizer of the list, 70 wide, instead of the list
        // itself.
        assertEquals(70, copy.getWidth(), 0);
    }
}
