package y.Q.P;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import y.b.P.a.GraphMLDeserializationEvent;

/**
 * Reads a simple table style (SimpleTableStyling) from GraphML: a SimpleStyle element as
 * SimpleStyleWriter writes it.
 */
public class SimpleStyleReader {
    /**
     * Makes the style of the event's XML node its result, when the node is a SimpleStyle element
     * and no one has read it yet.
     */
    public void onHandleDeserialization(GraphMLDeserializationEvent event) {
        Node node = event.getXmlNode();
        if (event.getResult() != null || !(node instanceof Element) || !SimpleStyleWriter.ELEMENT.equals(node.getNodeName())) {
            return;
        }
        String[] values = new String[SimpleTableStyling.NAMES.length];
        for (int i = 0; i < values.length; i++) {
            Element element = (Element) node;
            values[i] = element.hasAttribute(SimpleTableStyling.NAMES[i]) ? element.getAttribute(SimpleTableStyling.NAMES[i]) : null;
        }
        SimpleTableStyling style = new SimpleTableStyling();
        style.decode(values);
        event.setResult(style);
    }
}
