package y.b.P.P;

import javax.xml.stream.XMLStreamWriter;

import com.intellij.openapi.graph.io.graphml.output.SerializationEvent;

/**
 * Asks the serializers to write an item as GraphML into an XML writer; the one that writes it
 * marks the event handled.
 */
public class GraphMLSerializationEvent implements SerializationEvent {
    private final Object item;
    private final XMLStreamWriter writer;
    private boolean handled;

    public GraphMLSerializationEvent(Object item, XMLStreamWriter writer) {
        this.item = item;
        this.writer = writer;
    }

    public Object getItem() {
        return item;
    }

    public XMLStreamWriter getWriter() {
        return writer;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
