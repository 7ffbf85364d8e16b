package app.lookup;

/**
 * A node list, under the name the table support code uses.
 */
public interface e extends com.intellij.openapi.graph.base.NodeList {
    NodeCursor nodes();
}
