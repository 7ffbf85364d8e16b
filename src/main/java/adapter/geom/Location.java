package adapter.geom;

/**
 * The location of a placed item.
 */
public class Location extends Position {
    public Location(double x, double y) {
        super(x, y);
    }
}
