package adapter.config;

import java.awt.Component;
import java.awt.event.MouseEvent;

/**
 * Shows the tooltips of the components its mouse handlers (AbstractMouseHandler) pass events to.
 */
public interface MouseHandlerOwner {
    /**
     * @param eventId the kind of the event, as MouseEvent numbers it
     */
    void handleToolTip(Component component, MouseEvent event, int eventId, int initialDelay, int dismissDelay);
}
