/*
 * Keeps its child realizers in a list in the order they were added. The copy constructor copies
 * each child in turn, and the owner it reports is the node of this realizer.
 */
package adapter.config;

import java.util.ArrayList;

/**
 * A node realizer kind that holds other realizers; its copy holds copies of them.
 */
public class RealizerList extends BasicNodeRealizer implements RealizerContainer {
    private final ArrayList realizers = new ArrayList();

    public RealizerList() {
    }

    public RealizerList(RealizerList r) {
        super(r);
        for (int i = 0; i < r.realizers.size(); i++) {
            // Children are copied in index order, so each copy sits at the same index as its
            // source.
            addRealizer((BasicNodeRealizer) ((BasicNodeRealizer) r.realizers.get(i)).createCopy());
        }
    }

    public AbstractNodeRealizer createCopy() {
        return new RealizerList(this);
    }

    public void addRealizer(BasicNodeRealizer realizer) {
        realizers.add(realizer);
    }

    public BasicNodeRealizer getRealizer(long index) {
        // The long index is cast to int, so values beyond the int range wrap around; an index
        // outside the list makes ArrayList throw.
        return (BasicNodeRealizer) realizers.get((int) index);
    }

    public Object getOwner() {
        return getNode();
    }

    public void removeRealizer(BasicNodeRealizer realizer) {
        // Removes the first element equal to the realizer, or does nothing if none is.
        realizers.remove(realizer);
    }
}
