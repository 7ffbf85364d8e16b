package adapter.config;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An edit that copies nodes into its target graph. Its kind tells how a copied group takes over
 * its label (GraphCopyDelegate); mapping edits are of kind 1.
 */
abstract class AbstractEdit {
    private final byte kind;
    Collection nodes = new ArrayList();
    private Graph graph;

    AbstractEdit(byte kind) {
        this.kind = kind;
    }

    byte getKind() {
        return kind;
    }

    abstract Graph getTargetGraph();

    void attachGraph(Graph graph) {
        this.graph = graph;
    }

    /**
     * Copies the given nodes into the target graph, whose views then show the copies.
     */
    public void copy(Collection nodes) {
        this.nodes = nodes;
        attachGraph(getTargetGraph());
        copyNodesAndEdges();
        graph.updateViews();
    }

    protected abstract void copyNodesAndEdges();
}
