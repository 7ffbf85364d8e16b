/*
 * Paints a two-node graph plus an extra drawable through a view that is shown in a frame. It
 * checks the view's world coordinates at half zoom with the view point at (50,50). It then samples
 * pixel colours at world points converted to view pixels: node fills, the edge line, the drawable
 * and the empty background.
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import app.lookup.Edge;
import app.lookup.Node;

public class GraphViewTest {

    /**
     * Maps a world point to view pixels using the view's own conversion, and drops the alpha byte
     * so that colours compare as plain 24-bit RGB.
     */
    private static int rgb(BufferedImage img, GraphView view, double wx, double wy) {
        return img.getRGB(view.toViewCoordX(wx), view.toViewCoordY(wy)) & 0xffffff;
    }

    @Test
    public void viewPaintsGraphAndDrawablesAtZoomAndViewPoint() throws Exception {
        Graph g = new Graph();
        Node a = g.createNode(), b = g.createNode();
        g.getNodeRealizer(a).setFrame(100, 100, 40, 40);
        g.getNodeRealizer(b).setFrame(300, 100, 40, 40);
        g.getNodeRealizer(b).setFillColor(Color.green);
        g.getNodeRealizer(a).getLabel().setText("A");
        Edge e = g.createEdge(a, b);
        g.getEdgeRealizer(e).setLineColor(Color.red);
        final GraphView view = new GraphView(g);
        view.addDrawable(new Drawable() {
            public void paint(Graphics2D gfx) {
                gfx.setColor(Color.blue);
                gfx.fillRect(200, 300, 20, 20);
            }

            public Rectangle getBounds() {
                return new Rectangle(200, 300, 20, 20);
            }
        });
        final JFrame frame = new JFrame();
        // Packing and showing the frame on the event thread gives the view a non-zero size, which
        // the image below depends on.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.add(view);
                frame.pack();
                frame.setVisible(true);
            }
        });
        view.setZoom(0.5);
        view.setViewPoint(50, 50);
        // At zoom 0.5 a view pixel covers two world units, so view x 30 is 50 + 30 / 0.5 = 110 and
        // view y 10 is 50 + 10 / 0.5 = 70.
        assertEquals(110.0, view.toWorldX(30), 1e-9);
        assertEquals(70.0, view.toWorldY(10), 1e-9);

        BufferedImage img = new BufferedImage(view.getWidth(), view.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D gfx = img.createGraphics();
        view.paintComponent(gfx);
        gfx.dispose();
        // (105,135) is inside a, whose fill is left unset and is expected as 0xffcc00. (320,135)
        // is inside green b, (210,310) is inside the blue drawable, and (210,250) is empty white
        // background.
        assertEquals(0xffcc00, rgb(img, view, 105, 135));
        assertEquals(0x00ff00, rgb(img, view, 320, 135));
        // (220,120) lies on the line between the node centres at y 120; only the red byte is
        // compared, so a blended edge pixel still passes.
        assertEquals(0xff0000, rgb(img, view, 220, 120) & 0xff0000);
        assertEquals(0x0000ff, rgb(img, view, 210, 310));
        assertEquals(0xffffff, rgb(img, view, 210, 250));
        frame.dispose();
    }
}
