package y.Q.P;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import y.b.P.a.y_2;

/**
 * Reads a simple table style (Q) from GraphML: a SimpleStyle element as r writes it.
 */
public class C {
    /**
     * Makes the style of the event's XML node its result, when the node is a SimpleStyle element
     * and no one has read it yet.
     */
    public void y(y_2 event) {
        Node node = event.getXmlNode();
        if (event.getResult() != null || !(node instanceof Element) || !r.ELEMENT.equals(node.getNodeName())) {
            return;
        }
        String[] values = new String[Q.NAMES.length];
        for (int i = 0; i < values.length; i++) {
            Element element = (Element) node;
            values[i] = element.hasAttribute(Q.NAMES[i]) ? element.getAttribute(Q.NAMES[i]) : null;
        }
        Q style = new Q();
        style.decode(values);
        event.setResult(style);
    }
}
