package adapter.config;

/**
 * A node realizer, under the name drag and drop and the painters use.
 */
public abstract class AbstractNodeRealizer {
    public static boolean DEBUG;

    public abstract AbstractNodeRealizer createCopy();

    public abstract Object getNode();

    public abstract double getX();

    public abstract double getY();

    public abstract double getWidth();

    public abstract double getHeight();

    public abstract double getCenterX();

    public abstract double getCenterY();

    public abstract void setCenter(double x, double y);
}
