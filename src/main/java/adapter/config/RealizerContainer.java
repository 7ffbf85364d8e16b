package adapter.config;

/**
 * A node realizer that holds other realizers. They are got by a long index.
 */
public interface RealizerContainer {
    BasicNodeRealizer getRealizer(long index);

    Object getOwner();

    void removeRealizer(BasicNodeRealizer realizer);
}
