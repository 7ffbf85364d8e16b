package adapter.config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;

/**
 * Autoscroll mechanism to update the scrolling offset of the view of an
 * <code>AutoscrollHandler</code>.
 *
 * @see AutoscrollHandler
 * @see GraphView
 */
final class ContinuousMoveListener
        implements ActionListener
{
    /**
     * The mouse event that is replayed as a drag event after each scroll step.
     */
    MouseEvent pendingEvent;

    // scroll step in x and y direction
    int dx;
    /**
     * Raw scroll step per timer tick; actionPerformed divides it by three times the zoom.
     */
    int dy;
    private final AutoscrollHandler owner;

    ContinuousMoveListener(AutoscrollHandler owner)
    {
        this.owner = owner;
    }

    /**
     * Moves the view of the owning handler by one scroll step and replays
     * the pending mouse event as a drag event.
     *
     * @param e provides the time of the replayed event.
     * @see java.awt.event.ActionListener
     */
    public void actionPerformed(ActionEvent e)
    {
        // Without a view of the owner a tick does nothing.
        if (owner.view != null)
            {
                final Point2D pt = owner.view.getViewPoint();

                final double zoom = owner.view.getZoom();
                // The step is scaled to world units, for example dx 30 at zoom 2 moves the view
                // point by 30 / (2 * 3) = 5.
                owner.view.setViewPoint(pt.getX() + (dx / (zoom * 3.0)), pt.getY() + (dy / (zoom * 3.0)));
                owner.view.updateView();

                // Replaying the last mouse event as a drag lets drag handling follow the scrolled
                // view while the pointer stands still.
                if (pendingEvent != null)
                    {
                        MouseEvent event = null;
                        // The constructor with a button argument is tried first. After one
                        // LinkageError the static flag switches every later replay, from all
                        // instances, to the shorter constructor.
                        if (!AutoscrollHandler.isAutoscrollEnabled())
                            {
                                try
                                    {
                                        event = new MouseEvent(owner.view.
                                                getCanvasComponent(), MouseEvent.MOUSE_DRAGGED,
                                                e.getWhen(), pendingEvent.getModifiers(),
                                                pendingEvent.getX(), pendingEvent.getY(),
                                                pendingEvent.getClickCount(),
                                                pendingEvent.isPopupTrigger(), pendingEvent.getButton());
                                    }
                                catch (LinkageError ex)
                                    {
                                        // fall back to the constructor without a button argument
                                        AutoscrollHandler.setAutoscrollEnabled(true);
                                    }
                            }

                        if (AutoscrollHandler.isAutoscrollEnabled())
                            {
                                // The fallback event carries time 0 instead of the timer event's
                                // time, and no button.
                                event = new MouseEvent(owner.view.getCanvasComponent(),
                                        MouseEvent.MOUSE_DRAGGED, 0, pendingEvent.getModifiers(),
                                        pendingEvent.getX(), pendingEvent.getY(),
                                        pendingEvent.getClickCount(),
                                        pendingEvent.isPopupTrigger()
                                );
                            }

                        owner.view.getCanvasComponent(). dispatchEvent(event);
                    }
            }
    }
}
