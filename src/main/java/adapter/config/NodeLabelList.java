package adapter.config;

/**
 * A node realizer that holds other realizers. They are got by a long index, since a realizer's
 * getLabel(int) gives its labels.
 */
public interface NodeLabelList {
    BasicNodeRealizer getLabel(long index);

    Object getOwner();

    void removeLabel(BasicNodeRealizer realizer);
}
