package y.Q.P;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import y.b.P.P.GraphMLSerializationEvent;

/**
 * Writes a simple table style (SimpleTableStyling) as GraphML: a SimpleStyle element with an
 * attribute for each value the style sets.
 */
public class SimpleStyleWriter {
    static final String ELEMENT = "SimpleStyle";

    /**
     * Writes the event's item into its XML writer when it is a simple style and no one has
     * written it yet, and marks the event handled.
     */
    public void onHandleSerialization(GraphMLSerializationEvent event) throws XMLStreamException {
        if (event.isHandled() || !(event.getItem() instanceof SimpleTableStyling)) {
            return;
        }
        String[] values = ((SimpleTableStyling) event.getItem()).encode();
        XMLStreamWriter writer = event.getWriter();
        writer.writeStartElement(ELEMENT);
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                writer.writeAttribute(SimpleTableStyling.NAMES[i], values[i]);
            }
        }
        writer.writeEndElement();
        event.setHandled(true);
    }
}
