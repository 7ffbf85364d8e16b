package y.layout;

/**
 * An edge label as layout code sees it.
 */
public interface LayoutEdgeLabel {
}
