package y.layout;

/**
 * A layout graph, under the name the label factory uses.
 */
public abstract class LayoutGraph extends app.layout.LayoutGraph {
}
