/*
 * Hyperlink listener that rewraps each hyperlink event and passes it to the wrapped listener. The
 * new event takes its source from the PointEvent captured at construction and carries the given
 * label, while its type, URL, description and source element are copied from the original.
 */
package adapter.config;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

class HyperlinkForwarder
        implements HyperlinkListener
{
    private final HyperlinkListener callback;
    private final PointEvent event;
    private final Label label;
    private final LabelOwner owner;

    HyperlinkForwarder(LabelOwner owner,
            HyperlinkListener listener,
            PointEvent pointEvent,
            Label label)
    {
        this.owner = owner;
        callback = listener;
        event = pointEvent;
        this.label = label;
    }

    public void hyperlinkUpdate(HyperlinkEvent hyperlinkEvent)
    {
        // A new event is built for each update, so the original hyperlink event is never passed
        // on.
        callback.hyperlinkUpdate(new ForwardedHyperlinkEvent(event.
                getSource(),
                hyperlinkEvent.getEventType(), hyperlinkEvent.getURL(),
                hyperlinkEvent.getDescription(), hyperlinkEvent.getSourceElement(),
                label));
    }

}
