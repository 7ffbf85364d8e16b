package adapter.config;

/**
 * The updater a port configuration gets when its map has none (PortAdapter): it gives the port
 * painter its size, which the painter keeps centred on each port it paints.
 */
public class DefaultConfigHandler implements RealizerUpdater {
    static final double PORT_SIZE = 6;

    public void update(GenericNodeRealizer realizer) {
        realizer.setSize(PORT_SIZE, PORT_SIZE);
    }
}
