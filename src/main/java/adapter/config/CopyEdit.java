package adapter.config;

import java.util.Collection;

import app.lookup.Node;

/**
 * The edit that copies nodes and the given edges through its copier, the copies placed in the
 * hierarchy like their originals; a copy made a group takes over a copy of its original's realizer.
 */
class CopyEdit extends AbstractEdit {
    final GraphCopyContext copier;
    private final Collection edges;

    CopyEdit(byte kind, GraphCopyContext copier, Collection edges) {
        super(kind);
        this.copier = copier;
        this.edges = edges;
    }

    Graph getTargetGraph() {
        return copier.target;
    }

    protected void copyNodesAndEdges() {
        copier.copy(new GraphCopyDelegate(this), nodes, edges);
    }

    BasicNodeRealizer copyRealizer(Node source, Node target) {
        return (BasicNodeRealizer) ((Graph) source.getGraph()).getNodeRealizer(source).createCopy();
    }
}
