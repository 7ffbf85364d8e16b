package y.layout;

/**
 * The placer that an edge label keeps for the layouts that place it.
 */
public interface LabelPlacer {
}
