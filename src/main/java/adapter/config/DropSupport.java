package adapter.config;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;

import adapter.geom.Position;

/**
 * Creates nodes by drag and drop on a view (install): the dragged data is a node realizer
 * (NODE_FLAVOR), a copy of which is created centred at the drop point. While dragging, a preview
 * of the node follows the pointer, snapped to the other nodes when snapping is on, and a marker
 * shows the drop point while feedback is on.
 */
public class DropSupport {
    /**
     * Node data: an AbstractNodeRealizer, passed within this JVM.
     */
    public static final DataFlavor NODE_FLAVOR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType
            + ";class=" + AbstractNodeRealizer.class.getName(), "node");
    /**
     * Client property of a view: Boolean.TRUE has the feedback follow the raw pointer and a drop
     * publish its raw world location (a Position) as RAW_LOCATION.
     */
    public static final String USE_RAW_LOCATION = "DropSupport.useRawLocation";
    public static final String RAW_LOCATION = "DropSupport.rawLocation";

    boolean previewEnabled = true;
    boolean snappingEnabled;
    private final DropDelegate dropDelegate = new DropDelegate();
    private final SnapContext snapContext = new SnapContext();

    /**
     * Makes the view's canvas a drop target for node data.
     */
    public DropTarget install(GraphView view) {
        return new ComponentDropTarget(view.getCanvasComponent(), new DragDropHandler(this, view));
    }

    public void setPreviewEnabled(boolean enabled) {
        previewEnabled = enabled;
    }

    public void setSnappingEnabled(boolean enabled) {
        snappingEnabled = enabled;
    }

    public void setFeedbackEnabled(boolean enabled) {
        dropDelegate.enabled = enabled;
    }

    public boolean isFeedbackEnabled() {
        return dropDelegate.isEnabled();
    }

    DropDelegate getDropDelegate() {
        return dropDelegate;
    }

    static SnapContext getSnapContext(DropSupport support) {
        return support.snapContext;
    }

    /**
     * The handler of the dragged data, which is this support itself.
     */
    static DropSupport getDataHandler(DropSupport support) {
        return support;
    }

    boolean accepts(DropTargetDragEvent e) {
        return e.isDataFlavorSupported(NODE_FLAVOR);
    }

    boolean accepts(DropTargetDropEvent e) {
        return e.isDataFlavorSupported(NODE_FLAVOR);
    }

    Object getDragData(DropTargetDragEvent e) {
        return accepts(e) ? read(e.getTransferable()) : null;
    }

    Object getDropData(DropTargetDropEvent e) {
        return accepts(e) ? read(e.getTransferable()) : null;
    }

    private static Object read(Transferable t) {
        try {
            return t.getTransferData(NODE_FLAVOR);
        } catch (Exception e) {
            return null;
        }
    }

    static boolean useRawLocation(GraphView view) {
        return Boolean.TRUE.equals(view.getClientProperty(USE_RAW_LOCATION));
    }

    static void setRawLocation(GraphView view, Position location) {
        view.putClientProperty(RAW_LOCATION, location);
    }

    /**
     * Creates a copy of the realizer centred at (x, y) in the view's graph.
     */
    boolean dropNode(GraphView view, AbstractNodeRealizer layout, double x, double y) {
        Graph graph = view.getGraph();
        if (graph == null) {
            return false;
        }
        AbstractNodeRealizer copy = layout.createCopy();
        copy.setCenter(x, y);
        graph.createNode(copy);
        return true;
    }

    /**
     * After a drop the view takes the focus.
     */
    void dropCompleted(GraphView view) {
        view.requestFocusInWindow();
    }
}
