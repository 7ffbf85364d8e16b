package adapter.config;

import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Base implementation of <code>InputMode</code> that keeps the enabled and
 * active state and notifies registered <code>ChangeListener</code>s.
 *
 * @see adapter.config.InputMode
 */
public abstract class AbstractStateful implements InputMode
{
    private boolean enabled = true;
    private boolean active = false;
    /**
     * Duplicates are allowed: a listener added twice is notified twice, and each remove drops one
     * occurrence.
     */
    private ArrayList /* <ChangeListener> */ listeners = new ArrayList();

    /**
     * Specifies whether this mode is enabled or not.
     */
    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * Changing the enabled state fires no change event; only changes of the active state do.
     */
    public void setEnabled(boolean enabledState)
    {
        this.enabled = enabledState;
    }

    /**
     * Same value as isEnabled; this is the accessor InputMode declares.
     */
    public boolean isEnabledState()
    {
        return enabled;
    }

    /**
     * Specifies whether this mode is active or not.
     */
    public boolean isActive()
    {
        return active;
    }

    /**
     * Activates this mode. Activation is only done if this mode
     * is not active already, otherwise this method does nothing.
     *
     * @see #deactivate()
     * @see adapter.config.InputMode#isActive()
     */
    public void activate()
    {
        // Events fire only on a real transition, so repeated activate or deactivate calls notify
        // no one.
        if (!active)
            {
                active = true;
                fireStateChanged();
            }
    }

    /**
     * Makes this mode inactive. Deactivation is only done if this mode
     * is active, otherwise this method does nothing.
     * <p>
     * <b>NOTE:</b> Subtypes that override this method must call it,
     * otherwise no <code>ChangeEvent</code> is fired.
     * </p>
     * Example:<pre>
     * public void deactivate()
     * {
     *   //clean up things
     *   //...
     *
     *   //call the superclass deactivate implementation
     *   super.deactivate();
     * }
     * </pre>
     *
     * @see #activate()
     * @see InputMode#isActive()
     */
    public void deactivate()
    {
        if (active)
            {
                active = false;
                fireStateChanged();
            }
    }

    /**
     * Sends a <code>ChangeEvent</code> to all <code>ChangeListener</code> objects
     * registered with this object, starting with the one added last.
     * The <code>source</code> property of the event is set to this object.
     *
     * @see #addChangeListener(ChangeListener)
     * @see javax.swing.event.ChangeEvent#getSource()
     */
    protected void fireStateChanged()
    {
        boolean earlyExit = BasicNodeRealizer.earlyExit;
        if (!listeners.isEmpty())
            {
                ChangeEvent event = new ChangeEvent(this);
                // Listeners are copied before notification. A listener can therefore add or remove
                // listeners during the loop, as ChildListener removes itself, without disturbing
                // the iteration.
                ChangeListener[] list = new ChangeListener[listeners.size()];
                listeners.toArray(list);
                // Notification runs from the listener added last down to the first.
                int i = list.length - 1;
                while (true)
                    {
                        if (i >= 0)
                            {
                                list[i].stateChanged(event);
                                if (!earlyExit)
                                    {
                                        i--;
                                        if (earlyExit)
                                            {
                                                break;
                                            }
                                        continue;
                                    }
                            }

                        if (earlyExit)
                            {
                                break;
                            }
                        return;
                    }
            }
    }

    /**
     * Adds a <code>ChangeListener</code> to the listener list. The listener is
     * notified every time the active state of this object changes.
     *
     * @see InputMode#removeChangeListener(ChangeListener)
     */
    public void addChangeListener(ChangeListener listener)
    {
        listeners.add(listener);
    }

    /**
     * Removes a <code>ChangeListener</code> object from the listener list.
     *
     * @see InputMode#addChangeListener(ChangeListener)
     */
    public void removeChangeListener(ChangeListener listener)
    {
        listeners.remove(listener);
    }

}
