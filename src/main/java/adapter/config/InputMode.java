package adapter.config;

import javax.swing.event.ChangeListener;

/**
 * Interface of an input mode that handles user input events and has an
 * enabled and an active state.
 *
 * @see adapter.config.AbstractStateful
 */
public interface InputMode
{
    /**
     * Specifies whether this mode is enabled or not.
     *
     * @return <code>true</code> if this mode is enabled, <code>false</code>
     * otherwise.
     */
    public boolean isEnabledState();


    /**
     * Handles the given event.
     *
     * @param event the event to handle.
     * @return <code>true</code> if this mode handled the event,
     * <code>false</code> otherwise.
     */
    public boolean handleEvent(PointEvent event);


    /**
     * Requests whether this mode is active.
     *
     * @return <code>true</code> if this mode is active, <code>false</code> otherwise.
     * @see #activate()
     * @see #deactivate()
     */
    public boolean isActive();

    /**
     * Makes this mode active.
     *
     * @see #deactivate()
     * @see #isActive()
     */
    public void activate();

    /**
     * Makes this mode inactive.
     *
     * @see #activate()
     * @see #isActive()
     */
    public void deactivate();

    /**
     * Handles a move of the pointer.
     *
     * @param event the event that describes the move
     * @see PointEvent
     */
    public void handleMove(PointEvent event);

    /**
     * Registers a listener to be notified when the state of this mode changes.
     *
     * @param listener the listener to add
     * @see adapter.config.InputMode#removeChangeListener(javax.swing.event.ChangeListener)
     * @see javax.swing.event.ChangeListener
     */
    public void addChangeListener(ChangeListener listener);

    /**
     * Removes a listener from the list of registered change listeners.
     *
     * @param listener the listener to be removed
     * @see adapter.config.InputMode#addChangeListener(javax.swing.event.ChangeListener)
     * @see javax.swing.event.ChangeListener
     */
    public void removeChangeListener(ChangeListener listener);
}
