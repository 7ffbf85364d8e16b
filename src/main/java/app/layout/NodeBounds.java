package app.layout;

/**
 * The box of a node in a layout graph.
 */
public interface NodeBounds {
    double getX();

    double getY();

    double getWidth();

    double getHeight();
}
