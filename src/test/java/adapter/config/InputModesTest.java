/*
 * Drives the view's input modes with synthetic mouse events sent on the event thread. The cases
 * are a composite node editor whose children take over by hit area, bend dragging that snaps by a
 * distance in view pixels, a Swing panel embedded in a node, hover reports after the pointer
 * rests, clicks on label links and label editing, and autoscrolling near the view edges. Small
 * helpers build left-button events and read or poll the view point on the event thread, where the
 * timers move it.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.locks.LockSupport;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import adapter.geom.Position;
import app.lookup.Edge;
import app.lookup.Node;

public class InputModesTest {
    /**
     * Press and drag events carry the left-button-down modifier and all other ids carry none.
     * Every event reports button 1, a click count of 1 and no popup.
     */
    static MouseEvent event(GraphView v, int id, int x, int y) {
        int mods = id == MouseEvent.MOUSE_DRAGGED || id == MouseEvent.MOUSE_PRESSED ? MouseEvent.BUTTON1_DOWN_MASK : 0;
        return new MouseEvent(v, id, 0, mods, x, y, 1, false, MouseEvent.BUTTON1);
    }

    /** Dispatches on the event thread, as Swing does, so timers never run in between. */
    static void fire(GraphView v, int id, int x, int y) throws Exception {
        MouseEvent e = event(v, id, x, y);
        SwingUtilities.invokeAndWait(() -> v.dispatchEvent(e));
    }

    /**
     * Shared across tests; each Child appends "child id" for every event it handles, and the test
     * clears it before checking.
     */
    static final List log = new ArrayList();

    /**
     * A composite child that covers the square from (x,x) with the given side. It always shows the
     * hand cursor and deactivates itself when a move leaves its square.
     */
    static class Child extends AbstractStateful implements CompositeChild {
        final Rectangle2D area;
        final boolean takesMoves;

        Child(int x, int size, boolean takesMoves) {
            area = new Rectangle2D.Double(x, x, size, size);
            this.takesMoves = takesMoves;
        }

        public boolean isHit(double x, double y) {
            return area.contains(x, y);
        }

        public Cursor getCursor(PointEvent e) {
            return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        }

        public void setContext(GraphView v, CompositeMode m, BasicNodeRealizer c) {
        }

        public boolean handleEvent(PointEvent e) {
            log.add(this + " " + e.getId());
            // Returns false only for a move when the child does not take moves, so moves can pass
            // on while every other event is consumed.
            return e.getId() != MouseEvent.MOUSE_MOVED || takesMoves;
        }

        public void handleMove(PointEvent e) {
            if (!isHit(e.getViewX(), e.getViewY())) {
                deactivate();
            }
        }
    }

    @Test
    public void nodeEditorActivatesChildrenInOrderAndLeaves() throws Exception {
        // a (0 to 50) lies inside b (0 to 100), and c covers 60 to 100; they are added in the
        // order a, b, c.
        Child a = new Child(0, 50, false);
        Child b = new Child(0, 100, false);
        Child c = new Child(60, 40, true);
        CompositeMode mode = new CompositeMode();
        mode.addChild(a);
        mode.addChild(b);
        mode.addChild(c);
        // Registers the composite as the node editor factory under "editors" and applies that
        // setting to a realizer covering (0,0) to (100,100).
        Map settings = GenericNodeRealizer.getRealizerConfigs().newMap();
        settings.put(NodeEditorFactory.class, mode);
        GenericNodeRealizer.getRealizerConfigs().register("editors", settings);
        GenericNodeRealizer r = new GenericNodeRealizer();
        r.setFrame(0, 0, 100, 100);
        GenericNodeRealizer.getRealizerConfigs().applyConfiguration(r, "editors");
        Graph g = new Graph();
        g.createNode(r);
        GraphView v = new GraphView(g);

        // A move over the node activates the composite, which shows the hit child's hand cursor.
        fire(v, MouseEvent.MOUSE_MOVED, 10, 10);
        assertTrue(mode.isActive());
        assertEquals(Cursor.HAND_CURSOR, v.getCursor().getType());
        log.clear();
        // (10,10) hits both a and b, yet the log shows only a's press: a was added first and
        // consumes the press.
        fire(v, MouseEvent.MOUSE_PRESSED, 10, 10);
        assertEquals(List.of(a + " " + MouseEvent.MOUSE_PRESSED), log);
        // Only c hits (70,70) and c takes moves, so it becomes active. At (30,80) the point is
        // outside c's square, so c deactivates itself in handleMove.
        fire(v, MouseEvent.MOUSE_MOVED, 70, 70);
        assertTrue(c.isActive());
        fire(v, MouseEvent.MOUSE_MOVED, 30, 80);
        assertFalse(c.isActive());
        // Moving off the node leaves the mode and brings back the default cursor.
        fire(v, MouseEvent.MOUSE_MOVED, 300, 300);
        assertFalse(mode.isActive());
        assertEquals(Cursor.DEFAULT_CURSOR, v.getCursor().getType());

        fire(v, MouseEvent.MOUSE_MOVED, 10, 10);
        // The view's cancel action also leaves the mode.
        v.getActionMap().get(EventDispatcher.CANCEL).actionPerformed(new ActionEvent(v, 0, EventDispatcher.CANCEL));
        assertFalse(mode.isActive());
        // No editor is made for a point outside the realizer, nor for a point inside it once the
        // mode is disabled.
        assertNull(mode.createNodeEditor(r, v, 300, 300, null));
        mode.setEnabled(false);
        assertNull(mode.createNodeEditor(r, v, 10, 10, null));
    }

    @Test
    public void bendDragSnapsWithinSnapDistanceAtZoom() throws Exception {
        Graph g = new Graph();
        Node s = g.createNode();
        Node t = g.createNode();
        g.getNodeRealizer(s).setFrame(0, 0, 20, 20);
        g.getNodeRealizer(t).setFrame(90, 190, 20, 20);
        Edge e = g.createEdge(s, t);
        Position bend = g.getEdgeRealizer(e).addBend(100, 100);
        GraphView v = new GraphView(g);
        // At zoom 1 view and world points match here. The drag ends 4 units off x 100 and is
        // snapped back, so the bend lands at (100,60).
        fire(v, MouseEvent.MOUSE_PRESSED, 100, 100);
        fire(v, MouseEvent.MOUSE_DRAGGED, 104, 60);
        fire(v, MouseEvent.MOUSE_RELEASED, 104, 60);
        assertEquals(new Position(100, 60), bend);
        // At zoom 2, view (200,120) is the bend at world (100,60). Dragging to 210 is 5 world
        // units but 10 pixels off, so x stays 105. Dragging to 206 is 6 pixels off and snaps back
        // to 100, so the snap distance is measured in view pixels.
        v.setZoom(2);
        fire(v, MouseEvent.MOUSE_PRESSED, 200, 120);
        fire(v, MouseEvent.MOUSE_DRAGGED, 210, 120);
        assertEquals(new Position(105, 60), bend);
        fire(v, MouseEvent.MOUSE_DRAGGED, 206, 120);
        fire(v, MouseEvent.MOUSE_RELEASED, 206, 120);
        assertEquals(new Position(100, 60), bend);
    }

    @Test
    public void componentInNodeGetsEventsInItsCoordinatesWithTooltip() throws Exception {
        Graph g = new Graph();
        Node n = g.createNode();
        BasicNodeRealizer r = g.getNodeRealizer(n);
        // At zoom 2 this frame covers view (100,100) to (300,220). View (150,130) is world
        // (75,65), which is panel (25,15) and, inside the button at (10,10), the point (15,5).
        r.setFrame(50, 50, 100, 60);
        GraphView v = new GraphView(g);
        v.setZoom(2);
        JPanel panel = new JPanel(null);
        JButton button = new JButton("b");
        button.setBounds(10, 10, 50, 20);
        button.setToolTipText("tip");
        panel.add(button);
        final List presses = new ArrayList();
        button.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                presses.add(e.getPoint());
            }
        });
        new NodeComponentMode(v).addComponent(r, panel);
        fire(v, MouseEvent.MOUSE_MOVED, 150, 130);
        // The button's tooltip shows while the pointer is over it and clears once the pointer is
        // at (0,0), off the node.
        assertEquals("tip", v.getToolTipText());
        fire(v, MouseEvent.MOUSE_PRESSED, 150, 130);
        assertEquals(List.of(new Point(15, 5)), presses);
        fire(v, MouseEvent.MOUSE_RELEASED, 150, 130);
        fire(v, MouseEvent.MOUSE_MOVED, 0, 0);
        assertNull(v.getToolTipText());

        final List actions = new ArrayList();
        button.addActionListener(e -> actions.add(e));
        // Press on the button, then drag to view 250, which is panel x 75, past the button's right
        // edge at 60. The release off the button fires no action.
        fire(v, MouseEvent.MOUSE_PRESSED, 150, 130);
        fire(v, MouseEvent.MOUSE_DRAGGED, 250, 130); // off the button, onto the panel
        fire(v, MouseEvent.MOUSE_RELEASED, 250, 130);
        assertEquals(List.of(), actions);
        // A hidden panel gets no press, so the count stays at the two earlier presses.
        panel.setVisible(false);
        fire(v, MouseEvent.MOUSE_PRESSED, 150, 130);
        assertEquals(2, presses.size());
    }

    @Test
    public void hoverReportsOnceAfterRestingAndMovingRestarts() throws Exception {
        GraphView v = new GraphView();
        final List hovers = new Vector();
        final long[] times = new long[2];
        // The 300 passed here and the 290 ms checked below show that a report comes only after the
        // pointer has rested about that long.
        new HoverSupport(v, 300).addPropertyChangeListener(e -> {
            times[1] = System.nanoTime();
            hovers.add(e.getNewValue());
        });
        // A move, then a drag, in one event-thread task: however slow the machine, no hover comes
        // between them.
        SwingUtilities.invokeAndWait(() -> {
            v.dispatchEvent(event(v, MouseEvent.MOUSE_MOVED, 10, 10));
            // Parking inside the task holds the event thread for 150 ms, so the hover timer cannot
            // fire before the drag is dispatched.
            LockSupport.parkNanos(150_000_000L);
            times[0] = System.nanoTime();
            v.dispatchEvent(event(v, MouseEvent.MOUSE_DRAGGED, 20, 20));
        });
        // Polls for the first report, giving up after 100 waits of 50 ms.
        for (int i = 0; i < 100 && hovers.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertTrue(times[1] - times[0] >= 290_000_000L); // the wait restarted at the drag
        // The extra wait shows that no second report follows while the pointer keeps resting, and
        // the one report carries the drag point.
        Thread.sleep(600);
        assertEquals(List.of(new Position(20, 20)), hovers);
    }

    @Test
    public void labelLinksEditsAndGraphReplacement() throws Exception {
        Graph g = new Graph();
        BasicNodeRealizer r = g.getNodeRealizer(g.createNode());
        r.setFrame(0, 0, 260, 60);
        NodeLabel label = r.getLabel();
        label.setText("<html>see <a href=\"http://example.com/\">one</a></html>");
        BufferedImage img = new BufferedImage(260, 60, BufferedImage.TYPE_INT_RGB);
        label.paint(img.createGraphics());
        int x = 0, y = 0, n = 0; // the middle of the link word as painted
        // Averages the position of every pixel whose blue byte is above 150. The click below uses
        // that image point directly as a view coordinate.
        for (int i = 0; i < 260 * 60; i++) {
            if ((img.getRGB(i % 260, i / 260) & 0xff) > 150) {
                x += i % 260;
                y += i / 260;
                n++;
            }
        }
        final int[] repaints = new int[1];
        // Counts calls to updateView in place of repainting, so that graph changes can be counted.
        GraphView v = new GraphView(g) {
            public void updateView() {
                repaints[0]++;
            }
        };
        LabelOwner labels = new LabelOwner(v);
        final List links = new ArrayList();
        labels.addHyperlinkListener(e -> links.add(e));
        // The click yields a ForwardedHyperlinkEvent that names the label, has the view as source
        // and carries the link's URL.
        fire(v, MouseEvent.MOUSE_CLICKED, x / n, y / n);
        ForwardedHyperlinkEvent link = (ForwardedHyperlinkEvent) links.get(0);
        assertSame(label, link.getLabel());
        assertSame(v, link.getSource());
        assertEquals("http://example.com/", link.getURL().toString());

        DefaultCellEditor editor = new DefaultCellEditor(new JTextField());
        // Stopping the edit writes the editor text into the label, and cancelling leaves it
        // unchanged. After both, no editor component is left in the view.
        labels.editLabel(label, editor);
        ((JTextField) editor.getComponent()).setText("new");
        editor.stopCellEditing();
        assertEquals("new", label.getText());
        labels.editLabel(label, editor);
        ((JTextField) editor.getComponent()).setText("other");
        editor.cancelCellEditing();
        assertEquals("new", label.getText());
        assertEquals(0, v.getComponentCount());

        Graph g2 = new Graph();
        // After setGraph, creating a node in the old graph no longer calls updateView, while each
        // node created in the new graph calls it once.
        v.setGraph(g2);
        repaints[0] = 0;
        g.createNode();
        assertEquals(0, repaints[0]);
        g2.createNode();
        assertEquals(1, repaints[0]);
    }

    static Point2D viewPoint(GraphView v) throws Exception {
        Point2D[] p = new Point2D[1];
        // Read on the event thread, where the autoscroll timer changes the view point.
        SwingUtilities.invokeAndWait(() -> p[0] = v.getViewPoint());
        return p[0];
    }

    /**
     * Returns how far the view point's x moved while the caller slept for ms milliseconds.
     */
    static double scrolled(GraphView v, int ms) throws Exception {
        double x = viewPoint(v).getX();
        Thread.sleep(ms);
        return viewPoint(v).getX() - x;
    }

    /** Waits for the first scroll step, which may come late on a slow machine. */
    static double scrollStep(GraphView v) throws Exception {
        double x = viewPoint(v).getX();
        // Polls every 20 ms, at most 250 times; it returns 0 if x never changed.
        for (int i = 0; i < 250 && viewPoint(v).getX() == x; i++) {
            Thread.sleep(20);
        }
        return viewPoint(v).getX() - x;
    }

    @Test
    public void autoscrollInInsetsUntilReleaseExitOrZeroOffset() throws Exception {
        GraphView v = new GraphView();
        v.setSize(400, 300);
        AutoscrollHandler scroll = new AutoscrollHandler();
        v.addViewMode(scroll);
        scroll.setActive(true);
        // (5,290) on the 400 by 300 view lies in both the left and the bottom inset.
        fire(v, MouseEvent.MOUSE_DRAGGED, 5, 290);
        assertTrue(scrollStep(v) < 0);
        Point2D p = viewPoint(v);
        // The view point's y over its x is -2/3: x falls as y rises.
        assertEquals(-2.0 / 3, p.getY() / p.getX(), 1e-9);
        // The centre (200,150) is outside every inset, so the view point does not move for 250 ms.
        fire(v, MouseEvent.MOUSE_DRAGGED, 200, 150);
        assertEquals(0, scrolled(v, 250), 0);
        // Near the right edge the view scrolls with x growing. Leaving the view stops it, and a
        // release after a new drag in the inset stops it as well.
        fire(v, MouseEvent.MOUSE_DRAGGED, 395, 150);
        assertTrue(scrollStep(v) > 0);
        fire(v, MouseEvent.MOUSE_EXITED, 395, 150);
        assertEquals(0, scrolled(v, 250), 0);
        fire(v, MouseEvent.MOUSE_DRAGGED, 395, 150);
        fire(v, MouseEvent.MOUSE_RELEASED, 395, 150);
        assertEquals(0, scrolled(v, 250), 0);
    }
}
