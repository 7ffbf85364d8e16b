package adapter.config;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Element;

/**
 * A hyperlink event of a label's text, with the label it came from.
 */
public class ForwardedHyperlinkEvent extends HyperlinkEvent {
    private final Label label;

    public ForwardedHyperlinkEvent(Object source, EventType type, URL url, String description, Element element, Label label) {
        super(source, type, url, description, element);
        this.label = label;
    }

    public Label getLabel() {
        return label;
    }
}
