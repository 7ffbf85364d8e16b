package adapter.config;

/**
 * Paints the ports of a node (PortAdapter).
 */
public interface PortPainter {
}
