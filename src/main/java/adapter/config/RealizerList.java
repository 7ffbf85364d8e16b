package adapter.config;

import java.util.ArrayList;

/**
 * A node realizer kind that holds other realizers; its copy holds copies of them.
 */
public class RealizerList extends NodeLabelLayout implements NodeLabelList {
    private final ArrayList realizers = new ArrayList();

    public RealizerList() {
    }

    public RealizerList(RealizerList r) {
        super(r);
        for (int i = 0; i < r.realizers.size(); i++) {
            addRealizer((NodeLabelLayout) ((NodeLabelLayout) r.realizers.get(i)).createCopy());
        }
    }

    public NodeFigure createCopy() {
        return new RealizerList(this);
    }

    public void addRealizer(NodeLabelLayout realizer) {
        realizers.add(realizer);
    }

    public NodeLabelLayout getLabel(long index) {
        return (NodeLabelLayout) realizers.get((int) index);
    }

    public Object getOwner() {
        return getNode();
    }

    public void removeLabel(NodeLabelLayout realizer) {
        realizers.remove(realizer);
    }
}
