package adapter.config;

/**
 * The contains test of a realizer configuration: tells whether a point lies in a PathBuilder's node.
 */
public interface ShapeSettings {
    boolean contains(PathBuilder realizer, double x, double y);
}
