package app.lookup;

/**
 * A node, under the name the table support code uses.
 */
public interface B extends com.intellij.openapi.graph.base.Node {
}
