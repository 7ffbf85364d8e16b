package y.base;

/**
 * A graph node, under the name the layout code uses.
 */
public interface Node {
}
