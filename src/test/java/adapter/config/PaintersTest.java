/*
 * Paints views into a 400 by 300 image and samples pixels to check several painters. The cases are
 * an outlined rectangle, a composite figure with an offset, a filled text box, a figure layer that
 * calls back a painter, a wrapper host that attaches rotated node snapshots, rotated views that
 * may fold their angle, and composite bounds. The static paint and rgb helpers are shared with
 * MagnifierViewModeTest.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import org.junit.Test;

import app.lookup.Node;

public class PaintersTest {

    static BufferedImage paint(GraphView view) {
        // The view is sized to match the 400 by 300 image before painting.
        view.setSize(400, 300);
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D gfx = img.createGraphics();
        view.paint(gfx);
        gfx.dispose();
        return img;
    }

    static BufferedImage paint(Drawable item) {
        // An empty view holding only the item, so every painted pixel comes from the item itself.
        GraphView view = new GraphView();
        view.addDrawable(item);
        return paint(view);
    }

    static int rgb(BufferedImage img, int x, int y) {
        // Drops the alpha byte so colours compare as 24-bit RGB.
        return img.getRGB(x, y) & 0xffffff;
    }

    @Test
    public void paintersDrawInAView() {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode();
        g.getNodeRealizer(a).setFrame(10, 10, 20, 20);
        g.getNodeRealizer(b).setFrame(110, 10, 20, 20);
        g.createEdge(a, b);
        GraphView view = new GraphView(g);
        // (200,70) on the left side of this rectangle is coloured, but its middle at (220,70)
        // stays white, so only the outline is drawn.
        view.addDrawable(new RectangleDrawer(Color.blue).createDrawable(new Rectangle(200, 50, 40, 40)));
        CompositeFigure figure = new CompositeFigure();
        figure.setColor(Color.green);
        figure.setLocation(300, 50);
        // The items at (0,0) and (20,0) land at x 305 to 315 and 325 to 335. Hence 310 and 330 are
        // green, the gap at 320 is white, and the bounds are (305,55,30,10).
        figure.setOffset(5, 5);
        figure.addItem(new FigureItem(new Rectangle(0, 0, 10, 10)));
        figure.addItem(new FigureItem(new Rectangle(20, 0, 10, 10)));
        view.addDrawable(figure.getDrawable());
        ColoredPaintable box = new ColoredPaintable() {
        };
        box.setLocation(20, 150);
        box.setText("Wg", new Font("Dialog", Font.PLAIN, 20));
        box.setFillColor(Color.yellow);
        view.addPaintable(box);
        final ArrayList calls = new ArrayList();
        // The painter records two point calls, then one call per node in creation order with the
        // node's x of 10 and 110.
        view.addDrawable(new FigureLayer(g, new FigurePainter() {
            public void paintPoint(Graphics2D gfx, int pointIndex, EdgeRealizer layout) {
                calls.add("point " + pointIndex);
            }

            public void paintNode(Graphics2D gfx, int nodeIndex, AbstractNodeRealizer layout) {
                calls.add("node " + nodeIndex + " at " + layout.getX());
            }
        }));
        BufferedImage img = paint(view);
        assertNotEquals(0xffffff, rgb(img, 104, 18)); // upper wing of the arrow head at (110, 20)
        assertNotEquals(0xffffff, rgb(img, 200, 70));
        assertEquals(0xffffff, rgb(img, 220, 70));
        assertEquals(0x00ff00, rgb(img, 310, 60));
        assertEquals(0xffffff, rgb(img, 320, 60));
        assertEquals(0x00ff00, rgb(img, 330, 60));
        assertEquals(new Rectangle(305, 55, 30, 10), figure.getDrawable().getBounds());
        assertEquals("[point 0, point 1, node 0 at 10.0, node 1 at 110.0]", calls.toString());

        // Just inside the box corner the fill is yellow. The scan then finds the dark text pixels,
        // whose red byte is below 0x80, and checks that the left and right margins, and the top
        // and bottom ones, match within 2 pixels.
        Rectangle r = box.getBounds();
        assertEquals(0xffff00, rgb(img, r.x + 1, r.y + 1));
        int left = r.width, right = 0, top = r.height, bottom = 0;
        for (int x = 0; x < r.width; x++) {
            for (int y = 0; y < r.height; y++) {
                if (rgb(img, r.x + x, r.y + y) >> 16 < 0x80) {
                    left = Math.min(left, x);
                    right = Math.max(right, x + 1);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y + 1);
                }
            }
        }
        assertTrue(right > left);
        assertEquals(left, r.width - right, 2);
        assertEquals(top, r.height - bottom, 2);
    }

    @Test
    public void wrapperHostAttachesAndDetachesRotatedSnapshots() {
        Graph g = new Graph();
        g.getNodeRealizer(g.createNode()).setFrame(100, 100, 60, 20);
        GraphView view = new GraphView(g);
        WrapperHost host = new WrapperHost(view, false);
        final ArrayList events = new ArrayList();
        final WrapperHost.WrapperList wrappers = WrapperHost.getWrappers(host);
        host.setWrapperListener(new WrapperHost.WrapperListener() {
            public void wrapperAdded(ImageItem wrapper) {
                events.add("added " + wrappers.size());
            }

            public void wrapperRemoved(ImageItem wrapper) {
                events.add("removed " + wrappers.size());
            }
        });
        Attachment attachment = host.createForNode(g.getNodeRealizer(g.firstNode()));
        // Direction (0,1) stands the 60 by 20 node upright about its centre (130,110).
        host.setDirection(0, 1);
        // (130,85) is above the node's frame (y 100 to 120) but inside the upright frame (y 80 to
        // 140), so it is white until the wrapper is attached.
        assertEquals(0xffffff, rgb(paint(view), 130, 85));
        attachment.attach();
        assertEquals(0xffcc00, rgb(paint(view), 130, 85)); // the node turned upright about its centre
        assertEquals(new Rectangle(110, 70, 40, 80), host.getBounds());
        attachment.detach();
        assertEquals(0xffffff, rgb(paint(view), 130, 85));
        // Both listener calls see a list size of 0.
        assertEquals("[added 0, removed 0]", events.toString());
    }

    @Test
    public void rotatedViewsBoundAndFoldTheirAngle() {
        BufferedImage halves = new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB);
        Graphics2D gfx = halves.createGraphics();
        gfx.setColor(Color.red);
        gfx.fillRect(0, 0, 20, 20);
        gfx.setColor(Color.blue);
        gfx.fillRect(20, 0, 20, 20);
        gfx.dispose();
        ImagePainter item = new ImagePainter(halves, new Rectangle(100, 100, 40, 20));
        RotatedNodeView turned = new RotatedNodeView(item, false);
        // The second argument true makes the view fold its angle; the false view turns by the full
        // angle.
        RotatedNodeView folded = new RotatedNodeView(item, true);
        ((y.util.MutablePoint) turned.getDirection()).setLocation(0, 1);
        // Turned a quarter about its centre (120,110), the 40 by 20 item becomes 20 by 40 at
        // (110,90).
        assertEquals(new Rectangle(110, 90, 20, 40), turned.getBounds());
        ((y.util.MutablePoint) turned.getDirection()).setLocation(-1, 0);
        ((y.util.MutablePoint) folded.getDirection()).setLocation(-1, 0);
        // Turned by pi, the blue right half now covers the left, so (105,110) is blue, while the
        // folded view keeps red there.
        assertEquals(0x0000ff, rgb(paint(turned), 105, 110));
        assertEquals(0xff0000, rgb(paint(folded), 105, 110)); // pi folds to 0
        ((y.util.MutablePoint) folded.getDirection()).setLocation(-1, -1);
        assertEquals(0xff0000, rgb(paint(folded), 112, 102)); // -3pi/4 folds to pi/4: red upper left
    }

    @Test
    public void compositeBoundsAreTheUnionOfItems() {
        CompositeFigure figure = new CompositeFigure();
        // With no items the bounds are empty. One 10 by 10 item at location (50,50) gives
        // (50,50,10,10), and disabling the figure gives bounds with a negative width.
        assertTrue(figure.getDrawable().getBounds().isEmpty());
        figure.setLocation(50, 50);
        figure.addItem(new FigureItem(new Rectangle(0, 0, 10, 10)));
        assertEquals(new Rectangle(50, 50, 10, 10), figure.getDrawable().getBounds());
        figure.setEnabled(false);
        assertTrue(figure.getDrawable().getBounds().width < 0);
    }
}
