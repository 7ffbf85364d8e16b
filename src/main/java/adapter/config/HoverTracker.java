package adapter.config;

import javax.swing.Timer;

import adapter.geom.Position;

/**
 * Tracks mouse movement and restarts a hover timer on each move.
 */
class HoverTracker extends MouseInputMode
{
    private final HoverSupport owner;
    private Position lastPoint;
    private final Timer hoverTimer;

    /**
     * Creates a new instance of HoverTracker. The tracker uses the hover
     * delay of the owner given.
     */
    HoverTracker(HoverSupport owner)
    {
        this.owner = owner;
        // The delay is read once here, so later changes to the owner's hover delay do not affect
        // this timer.
        hoverTimer = new Timer(this.owner.getHoverDelay(), new HoverTimerListener(this));
        // Fires once per pause: every move restarts the countdown, so it fires only after the
        // mouse rests for the full delay.
        hoverTimer.setRepeats(false);
    }

    public void mouseMoved(final double x, final double y)
    {
        super.mouseMoved(x, y);
        // Stored before the restart so the timer listener sees the latest position.
        this.lastPoint = new Position(x, y);
        hoverTimer.restart();
    }

    static Position getLastPoint(HoverTracker tracker)
    {
        return tracker.lastPoint;
    }

    static HoverSupport getOwner(HoverTracker tracker)
    {
        return tracker.owner;
    }

    static Position setLastPoint(HoverTracker tracker, Position point)
    {
        tracker.lastPoint = point;
        return point;
    }
}
