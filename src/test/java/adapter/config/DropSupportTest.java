/*
 * Tests dropping onto a graph view. Fake drag and drop events hand out a chosen transferable and
 * record rejections and completion in a log; NodeData offers a 40 by 20 realizer under the node
 * flavor, and each view holds one node centered at (100, 100).
 */
package adapter.config;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.Test;

import app.lookup.NodeCursor;

public class DropSupportTest {
    static class NodeData implements Transferable {
        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] {DropSupport.NODE_FLAVOR};
        }

        public boolean isDataFlavorSupported(DataFlavor flavor) {
            return flavor.equals(DropSupport.NODE_FLAVOR);
        }

        public Object getTransferData(DataFlavor flavor) {
            BasicNodeRealizer r = new BasicNodeRealizer();
            r.setSize(40, 20);
            return r;
        }
    }

    /**
     * Overriding supplies the transferable and logs rejectDrag, as no real drag is running; the
     * pointer's y is always 104.
     */
    static DropTargetDragEvent drag(DropTarget dt, final Transferable t, int x, final List log) {
        return new DropTargetDragEvent(dt.getDropTargetContext(), new Point(x, 104), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public Transferable getTransferable() {
                return t;
            }

            public boolean isDataFlavorSupported(DataFlavor f) {
                return t.isDataFlavorSupported(f);
            }

            public void rejectDrag() {
                log.add("rejected");
            }
        };
    }

    /**
     * Drops at (305, 104) and logs each rejectDrop and dropComplete call.
     */
    static DropTargetDropEvent drop(DropTarget dt, final Transferable t, final List log) {
        return new DropTargetDropEvent(dt.getDropTargetContext(), new Point(305, 104), DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public Transferable getTransferable() {
                return t;
            }

            public boolean isDataFlavorSupported(DataFlavor f) {
                return t.isDataFlavorSupported(f);
            }

            public void rejectDrop() {
                log.add("rejected");
            }

            public void dropComplete(boolean success) {
                log.add("complete " + success);
            }
        };
    }

    static GraphView view() {
        Graph g = new Graph();
        g.getNodeRealizer(g.createNode()).setCenter(100, 100);
        GraphView v = new GraphView(g);
        v.setSize(400, 300);
        return v;
    }

    @Test
    public void draggingNodeDataShowsSnappedPreviewAndDropCreatesNode() {
        GraphView v = view();
        DropSupport support = new DropSupport();
        support.setSnappingEnabled(true);
        DropTarget dt = support.install(v);
        List log = new java.util.ArrayList();
        dt.dragEnter(drag(dt, new NodeData(), 300, log));
        dt.dragOver(drag(dt, new NodeData(), 305, log));
        BufferedImage img = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        v.paint(img.createGraphics());
        // With snapping, the preview's center y moves from 104 to the existing node's 100, so the
        // 40 by 20 preview spans x 285 to 325 and y 90 to 110: (324, 92) shows its color and (324,
        // 112) the white background below it.
        assertEquals(0xffcc00, img.getRGB(324, 92) & 0xffffff);
        assertEquals(0xffffff, img.getRGB(324, 112) & 0xffffff);
        dt.drop(drop(dt, new NodeData(), log));
        // A single completion entry shows that the drop succeeded with no rejection on the way.
        assertEquals(List.of("complete true"), log);
        NodeCursor nc = v.getGraph().nodes();
        // Skips the node made in view(), so the cursor points at the dropped one.
        nc.next();
        // The dropped node keeps the snapped center: x 305 from the pointer, and y 100 instead of
        // 104.
        assertEquals(305, v.getGraph().getNodeRealizer(nc.node()).getCenterX(), 1e-9);
        assertEquals(100, v.getGraph().getNodeRealizer(nc.node()).getCenterY(), 1e-9);
    }

    @Test
    public void dataNotAcceptedIsRejectedAndCreatesNothing() {
        GraphView v = view();
        DropTarget dt = new DropSupport().install(v);
        List log = new java.util.ArrayList();
        Transferable text = new StringSelection("x");
        dt.dragEnter(drag(dt, text, 300, log));
        dt.dragOver(drag(dt, text, 305, log));
        dt.drop(drop(dt, text, log));
        // The three calls leave just two rejections and no completion, and the graph keeps its one
        // node.
        assertEquals(List.of("rejected", "rejected"), log);
        assertEquals(1, v.getGraph().nodeCount());
    }
}
