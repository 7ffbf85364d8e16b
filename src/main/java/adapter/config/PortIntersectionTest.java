package adapter.config;

/**
 * Finds where a line crosses a port's border (PortAdapter).
 */
public interface PortIntersectionTest {
}
