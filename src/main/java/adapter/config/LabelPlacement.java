package adapter.config;

import adapter.geom.Location;

/**
 * The place of a label for one model parameter.
 */
public class LabelPlacement {
    private final Location location;

    LabelPlacement(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
