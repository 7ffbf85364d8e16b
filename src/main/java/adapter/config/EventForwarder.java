/*
 * Relays each ViewEvent it receives to its owning EventDispatcher through the static
 * EventDispatcher.dispatch method.
 */
package adapter.config;

/**
 * Forwards received events to its owner.
 */
class EventForwarder implements EventHandler
{
    private final EventDispatcher owner;

    EventForwarder(EventDispatcher owner)
    {
        this.owner = owner;
    }

    public void handleEvent(ViewEvent event)
    {
        EventDispatcher.dispatch(owner, event);
    }
}
