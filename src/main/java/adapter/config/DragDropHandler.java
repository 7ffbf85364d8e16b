/*
 * Creates nodes in a GraphView by drag and drop. dragEnter reads the dragged layout from the
 * owner's data handler and records the world start point. With preview or snapping on, it also
 * puts a copy into the preview graph, whose center becomes offset. dragOver moves that copy by the
 * pointer's travel from the start, snapped if enabled, and updates the drop feedback. drop removes
 * the previews through cleanup, works out the final center the same way and asks the owner to
 * create the node. The feedback helper groups the preview, delegate and snap drawables so one
 * repaint covers them.
 */
package adapter.config;

import adapter.geom.Position;
import app.lookup.Node;
import adapter.shape.Bounds;

import java.awt.Point;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Helper class that manages node creation by acting as a {@link DropTargetListener}.
 * Optionally, the created node is previewed at the cursor location while dragging
 * and its location can be snapped.
 */
class DragDropHandler implements DropTargetListener
{
    private final GraphView view;
    private final DropDelegate dropDelegate;
    /**
     * Set in dragEnter from DropSupport.useRawLocation when feedback is enabled; when true, drop
     * records the raw pointer position and dragOver gives the delegate unsnapped coordinates.
     */
    private boolean entered;
    private PreviewDrawable listener;
    private ArrowShape painter;
    /**
     * The realizer of the copy in the preview graph; it stays null until a dragEnter with preview
     * or snapping on, and dragOver moves it only when it is non-null.
     */
    private AbstractNodeRealizer draggedNode;
    private RepaintHelper feedback;
    /**
     * The copy's center at dragEnter; the node's center is always offset plus the pointer's travel
     * from startPoint.
     */
    private Point2D.Double offset;
    private Point2D.Double startPoint;
    private final DropSupport owner;

    /**
     * Creates a new instance.
     *
     * @param owner the owning drop support
     * @param view the view to drop the node in
     */
    public DragDropHandler(DropSupport owner, GraphView view)
    {
        this.owner = owner;
        this.view = view;
        this.startPoint = new Point2D.Double();
        this.feedback = new RepaintHelper(view);
        this.listener = new PreviewDrawable(this);
        this.dropDelegate = owner.getDropDelegate();
        this.painter = dropDelegate.getDrawable();
        // All three drawables are registered here, so a single feedback.repaint refreshes the
        // preview, the drop feedback and the snapping marks.
        this.feedback.add(listener);
        this.feedback.add(painter);
        this.feedback.add(DropSupport.getSnapContext(owner).getDrawable());
        this.offset = new Point2D.Double();
    }

    public void dragEnter(DropTargetDragEvent dtde)
    {
        // Cleared on each enter so a previous drag's value cannot leak into this one.
        this.entered = false;
        AbstractNodeRealizer layout = (AbstractNodeRealizer) DropSupport.getDataHandler(owner).getDragData(dtde);
        if (layout != null)
        {
            // The drag is only ever rejected here, never explicitly accepted.
            acceptOrReject(dtde);

            final Point location = dtde.getLocation();
            GraphView view = this.view;

            startPoint.x = view.toWorldX(location.x);
            startPoint.y = view.toWorldY(location.y);

            if (owner.previewEnabled || owner.snappingEnabled)
            {
                Graph frm = listener.graph;
                // Cleared first so the preview graph holds only the node of the current drag.
                frm.clear();
                AbstractNodeRealizer curLayout = layout.createCopy();
                curLayout.setCenter(startPoint.x, startPoint.y);
                Node node = frm.createNode(curLayout);
                draggedNode = frm.getNodeRealizer(node);
                offset.x = draggedNode.getCenterX();
                offset.y = draggedNode.getCenterY();
                if (AbstractNodeRealizer.DEBUG)
                {
                    offset.x = startPoint.x;
                    offset.y = startPoint.y;
                }
            } else
            {
                offset.x = startPoint.x;
                offset.y = startPoint.y;
            }

            if (owner.previewEnabled)
            {
                view.addDrawable(listener);
            }

            if (owner.isFeedbackEnabled())
            {
                entered = DropSupport.useRawLocation(view);
                // Show the feedback
                if (isPreviewEnabled())
                {
                    dropDelegate.update(view, startPoint.x, startPoint.y, painter);
                    view.removeDrawable(painter);
                    view.addDrawable(painter);
                }
            }

            if (owner.snappingEnabled)
            {
                // The snap context treats the single dragged node as the moved set, with no other
                // moved items, and uses the copy's bounds to compute snaps.
                ArrayList n = new ArrayList(1);
                n.add(draggedNode.getNode());
                DropSupport.getSnapContext(owner).initialize(view);
                DropSupport.getSnapContext(owner).initializeMove(new Position(startPoint.x, startPoint.y), n, Collections.EMPTY_LIST, Collections.EMPTY_SET,
                        Bounds.of(new Rectangle2D.Double(draggedNode.getX(), draggedNode.getY(), draggedNode.getWidth(), draggedNode.getHeight())));
                feedback.repaint();
            }
        }

    }

    private void acceptOrReject(DropTargetDragEvent dtde)
    {
        if (!DropSupport.getDataHandler(owner).accepts(dtde))
        {
            dtde.rejectDrag();
        }
    }

    public void drop(DropTargetDropEvent dtde)
    {
        final boolean debug = AbstractNodeRealizer.DEBUG;
        Point location = dtde.getLocation();
        GraphView view = this.view;
        double endX = view.toWorldX(location.x);
        double endY = view.toWorldY(location.y);
        Position normalized = null;

        if (owner.snappingEnabled)
        {
            normalized = DropSupport.getSnapContext(owner).snap(new Position(endX, endY));
            if (debug)
            {
                normalized = new Position(endX, endY);
            }
        } else
        {
            normalized = new Position(endX, endY);
        }
        try
        {
            // Previews are removed before the acceptance check, so they disappear even when the
            // drop is rejected.
            cleanup();
            if (!DropSupport.getDataHandler(owner).accepts(dtde))
            {
                dtde.rejectDrop();
                return;
            }
        } catch (RuntimeException e)
        {
            throw e;
        }

        try
        {
            dtde.acceptDrop(dtde.getDropAction());
            AbstractNodeRealizer layout = (AbstractNodeRealizer) DropSupport.getDataHandler(owner).getDropData(dtde);
            if (layout == null)
            {
                dtde.dropComplete(false);
                return;
            }

            final double dx;
            final double dy;

            // Example with preview on: offset (100, 50), start (90, 40) and snapped end (130, 70)
            // give a center of (100 + 130 - 90, 50 + 70 - 40) = (140, 80); otherwise the raw end
            // point is used.
            if ((owner.previewEnabled || owner.snappingEnabled) && !debug)
            {
                dx = offset.x + normalized.x - startPoint.x;
                dy = offset.y + normalized.y - startPoint.y;
            } else
            {
                dx = endX;
                dy = endY;
            }

            // Passing null clears any raw location left by an earlier drop when entered is false.
            DropSupport.setRawLocation(view, entered ? new Position(endX, endY) : null);
            // On success the drop is reported complete and the owner is notified; a refused drop
            // falls through to dropComplete(false).
            if (owner.dropNode(view, layout,
                    dx, dy))
            {
                dtde.dropComplete(true);
                owner.dropCompleted(view);
                if (!debug)
                {
                    return;
                }
            }
            dtde.dropComplete(false);
            if (debug)
            {
                dtde.dropComplete(false);
            }
        } catch (RuntimeException e)
        {
            // Any runtime failure still reports the drop as failed before the exception is
            // rethrown.
            dtde.dropComplete(false);
            throw e;
        }
    }

    private void cleanup()
    {
        GraphView view = this.view;
        view.removeDrawable(painter);
        view.removeDrawable(listener);
        // After both drawables are removed, the content is refreshed so they no longer show.
        view.getContent().refresh();
        // The snap context is cleaned up only when snapping is on, matching its setup in
        // dragEnter.
        if (owner.snappingEnabled)
        {
            DropSupport.getSnapContext(owner).cleanUp();
            this.feedback.repaint();
        }
    }

    public void dragExit(DropTargetEvent dte)
    {
        cleanup();
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
        acceptOrReject(dtde);
    }


    public void dragOver(DropTargetDragEvent dtde)
    {
        AbstractNodeRealizer draggedNode = this.draggedNode;
        // Moving the preview needs the node created in dragEnter, so a drag that began with
        // preview off never moves a node here.
        boolean preview = (owner.previewEnabled && draggedNode != null);
        boolean showDropFeedback = isPreviewEnabled();
        if (preview || showDropFeedback)
        {

            final Point location = dtde.getLocation();
            GraphView view = this.view;

            double endX = view.toWorldX(location.x);
            double endY = view.toWorldY(location.y);

            if (preview)
            {
                Position normalized;
                if (owner.snappingEnabled)
                {
                    normalized = DropSupport.getSnapContext(owner).snap(new Position(endX, endY));
                    if (AbstractNodeRealizer.DEBUG)
                    {
                        normalized = new Position(endX, endY);
                    }
                } else
                {
                    normalized = new Position(endX, endY);
                }
                // When entered is false, the delegate receives the snapped point; when true, it
                // receives the raw pointer position.
                if (!entered)
                {
                    endX = normalized.x;
                    endY = normalized.y;
                }
                draggedNode.setCenter(offset.x + normalized.x - startPoint.x,
                        offset.y + normalized.y - startPoint.y);
            }


            if (showDropFeedback)
            {
                dropDelegate.update(view,
                        endX, endY,
                        painter);
            }
            feedback.repaint();
        }
        // Acceptance is checked again on every move, since the data handler may answer differently
        // as the drag goes on.
        acceptOrReject(dtde);
    }

    /**
     * Reports whether the drop delegate is enabled; this decides whether drop feedback is drawn
     * and updated.
     */
    private boolean isPreviewEnabled()
    {
        return dropDelegate.isEnabled();
    }
}
