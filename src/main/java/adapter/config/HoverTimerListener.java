package adapter.config;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import adapter.geom.Position;

/**
 * Reports the point the tracker's pointer rests at to the tracker's owner, once per rest.
 */
class HoverTimerListener implements ActionListener {
    private final HoverTracker tracker;

    HoverTimerListener(HoverTracker tracker) {
        this.tracker = tracker;
    }

    public void actionPerformed(ActionEvent e) {
        Position point = HoverTracker.getLastPoint(tracker);
        if (point != null && tracker.view != null) {
            HoverTracker.setLastPoint(tracker, null);
            HoverTracker.getOwner(tracker).hover(point);
        }
    }
}
