package y.b.P.a;

import org.w3c.dom.Node;

import com.intellij.openapi.graph.io.graphml.input.DeserializationEvent;

/**
 * Asks the deserializers to read an item from a GraphML node; the one that reads it sets the
 * result.
 */
public class y_2 implements DeserializationEvent {
    private final Node xmlNode;
    private Object result;

    public y_2(Node xmlNode) {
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
