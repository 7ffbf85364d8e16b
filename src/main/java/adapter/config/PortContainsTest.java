package adapter.config;

/**
 * Tells whether a point lies on a port (PortAdapter).
 */
public interface PortContainsTest {
}
