package y.Q.P;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Writes a simple table style (Q) as GraphML: a SimpleStyle element with an attribute for each
 * value the style sets.
 */
public class r {
    static final String ELEMENT = "SimpleStyle";

    /**
     * Writes the event's item into its XML writer when it is a simple style and no one has
     * written it yet, and marks the event handled.
     */
    public void y(y.b.P.P.z event) throws XMLStreamException {
        if (event.isHandled() || !(event.getItem() instanceof Q)) {
            return;
        }
        String[] values = ((Q) event.getItem()).encode();
        XMLStreamWriter writer = event.getWriter();
        writer.writeStartElement(ELEMENT);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                writer.writeAttribute(Q.NAMES[i], values[i]);
            }
        }
        writer.writeEndElement();
        event.setHandled(true);
    }
}
