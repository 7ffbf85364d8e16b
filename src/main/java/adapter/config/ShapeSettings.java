package adapter.config;

/**
 * The contains test of a realizer configuration: tells whether a point lies in a GenericNodeRealizer's node.
 */
public interface ShapeSettings {
    boolean contains(GenericNodeRealizer realizer, double x, double y);
}
