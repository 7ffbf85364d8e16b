/*
 * Turns mouse drags near the edges of a canvas into repeated scroll steps. mouseDragged measures
 * how far the pointer lies inside the Autoscroll insets of the canvas component and passes those
 * signed offsets to startAutoscroll. startAutoscroll stores them on a shared
 * ContinuousMoveListener and runs a Swing timer that fires that listener. A press, release, click
 * or exit passes zero offsets, which stops the timer. reset drops the view and the listener and
 * stops the timer, after which startAutoscroll returns at once.
 */
package adapter.config;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.dnd.Autoscroll;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

/**
 * An input mode that provides autoscrolling
 * for Autoscroll components.
 */
public class AutoscrollHandler extends MouseInputMode
{
    private Timer timer;
    private ContinuousMoveListener scroller;
    /**
     * Static, so one value is shared by every instance; it is read and written only through the
     * two static accessors below.
     */
    private static boolean autoscrollEnabled = false;

    /**
     * Creates a new instance.
     */
    public AutoscrollHandler()
    {
        super();
        setActive(false);
        // One listener is reused for every scroll; startAutoscroll rewrites its offsets and event
        // rather than creating a new one.
        scroller = new ContinuousMoveListener(this);
    }

    /**
     * Returns the attached CanvasComponent that implements Autoscroll.
     */
    Autoscroll getAutoscrollComponent()
    {
        return ((Autoscroll) view.getCanvasComponent());
    }


    public void reset()
    {
        if (view != null)
        {
            view = null;
            // With scroller null, any later startAutoscroll call returns at its first check.
            scroller = null;
        }
        if (timer != null)
        {
            timer.stop();
            timer = null;
        }
    }

    /**
     * Starts the scroll timer for a non-zero offset, stops it otherwise.
     */
    public void startAutoscroll(int dx, int dy, MouseEvent mce)
    {
        if (scroller == null)
            return;
        // The offsets and event are stored even when they are zero, so the listener always holds
        // the latest drag state.
        boolean scrollRequired = dx != 0 || dy != 0;
        scroller.dx = dx;
        scroller.dy = dy;
        scroller.pendingEvent = mce;
        if (scrollRequired)
        {
            if (timer == null)
            {
                // The timer is created once, on the first non-zero offset: its first tick comes
                // after 200 ms, then one every 100 ms; with coalescing off, queued ticks are each
                // delivered instead of being merged.
                timer = new Timer(100, scroller);
                timer.setCoalesce(false);
                timer.setInitialDelay(200);
            }
            // A running timer keeps ticking and picks up the new offsets from the listener; it is
            // only restarted when stopped.
            if (timer.isRunning()) return;
            timer.restart();
            // With DEBUG off the method ends here and leaves the timer running.
            if (!AbstractNodeRealizer.DEBUG) return;
        }
        // Zero offsets reach this point and stop a running timer.
        if (timer != null && timer.isRunning()) timer.stop();
    }

    public void mouseExited(MouseEvent mce)
    {
        startAutoscroll(0, 0, null);
    }

    public void mouseClicked(MouseEvent mce)
    {
        startAutoscroll(0, 0, null);
    }

    public void mousePressed(MouseEvent mce)
    {
        startAutoscroll(0, 0, null);
    }

    public void mouseReleased(MouseEvent mce)
    {
        startAutoscroll(0, 0, null);
    }

    public void mouseDragged(MouseEvent mce)
    {
        final boolean debug = AbstractNodeRealizer.DEBUG;
        final int logicalX = mce.getX();
        final int logicalY = mce.getY();

        Dimension viewSize = view.getCanvasSize();

        int dx = 0;
        int dy = 0;
        final Insets b = getAutoscrollComponent().getAutoscrollInsets();

        // A pointer in the left inset gives a negative dx, e.g. left inset 20 and x 5 give dx -15,
        // and the right-edge test is then skipped; with width 400 and right inset 20, x 395 gives
        // dx 395 - 380 = 15.
        scroll0:
        //1st horizontal reaction
        {
            if (logicalX < b.left)
            {
                dx = logicalX - b.left;
                if (!debug) break scroll0;
            }
            if (logicalX > viewSize.width - b.right)
            {
                dx = logicalX - (viewSize.width - b.right);
            }
        }
        // A pointer in the top inset gives a negative dy, e.g. top 20 and y 8 give dy -12, and
        // scrolling starts at once without the bottom test.
        if (logicalY < b.top)
        {
            dy = logicalY - b.top;
            if (!debug)
            {
                startAutoscroll(dx, dy, mce);
                return;
            }
        }
        // With height 300 and bottom inset 20, y 290 gives dy 290 - 280 = 10.
        if (logicalY > viewSize.height - b.bottom)
        {
            dy = logicalY - (viewSize.height - b.bottom);
        }
        // A pointer inside all four insets arrives with dx and dy both 0, which stops the timer.
        startAutoscroll(dx, dy, mce);
    }


    /**
     * Returns the autoscroll flag.
     */
    static boolean isAutoscrollEnabled()
    {
        return autoscrollEnabled;
    }

    /**
     * Sets the autoscroll flag and returns the new value.
     */
    static boolean setAutoscrollEnabled(boolean en)
    {
        return autoscrollEnabled = en;
    }

}
