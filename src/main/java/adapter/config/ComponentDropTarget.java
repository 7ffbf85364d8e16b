package adapter.config;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;

/**
 * A DropTarget implementation for a component.
 */
final class ComponentDropTarget extends DropTarget
{
    /*
    * Creates the DropTarget with the specified DropTargetListener listening the specified Component.
    */
    public ComponentDropTarget(Component c, DropTargetListener listener) throws HeadlessException
    {
        // The superclass registers this target on the component and throws HeadlessException when
        // no display is available.
        super(c, listener);
    }
}
