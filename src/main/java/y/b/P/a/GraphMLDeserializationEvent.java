package y.b.P.a;

import org.w3c.dom.Node;

import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;

/**
 * Asks the deserializers to read an item from a GraphML node; the one that reads it sets the
 * result.
 */
public class GraphMLDeserializationEvent implements DeserializationEvent {
    private final Node xmlNode;
    private Object result;

    public GraphMLDeserializationEvent(Node xmlNode) {
        this.xmlNode = xmlNode;
    }

    public Node getXmlNode() {
        return xmlNode;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
