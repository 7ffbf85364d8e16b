package adapter.config;

import adapter.geom.Location;

/**
 * The place of a label for one model parameter.
 */
public class GraphItemPlacement {
    private final Location location;

    GraphItemPlacement(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
