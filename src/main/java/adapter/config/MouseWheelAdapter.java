/*
 * Passes every mouse wheel event, unchanged, to the MagnifierViewMode given at construction.
 */
package adapter.config;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

class MouseWheelAdapter implements MouseWheelListener
{
    private final MagnifierViewMode viewer;

    MouseWheelAdapter(MagnifierViewMode viewer) {
        this.viewer = viewer;
    }

    public void mouseWheelMoved(MouseWheelEvent e) {
        viewer.mouseWheelMoved(e);
    }
}
