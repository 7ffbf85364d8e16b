package adapter.config;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Listener that detaches the owner's graph listener from a replaced graph.
 */
class SelectionChangeListener implements PropertyChangeListener
{
    private final GraphObserver owner;

    SelectionChangeListener(GraphObserver owner)
    {
        this.owner = owner;
    }

    /**
     * Removes the owner's listener from the previous graph, if any.
     * After that the owner is updated.
     *
     * @param evt The event that has occurred.
     */
    public void propertyChange(PropertyChangeEvent evt)
    {
        // Only a replaced graph needs detaching; a null or non-graph old value goes straight to
        // the update.
        if (GraphObserver.getGraphListener(owner) != null && evt.getOldValue() instanceof Graph)
        {
            final Graph oldGraph = (Graph)evt.getOldValue();
            oldGraph.removeGraphListener(GraphObserver.getGraphListener(owner));
            // Clearing the reference lets the owner attach afresh on update and keeps the listener
            // from being removed twice.
            GraphObserver.setGraphListener(owner, null);
        }
        owner.update();
    }
}
