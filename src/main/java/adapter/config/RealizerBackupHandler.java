package adapter.config;

import adapter.lookup.EdgeCursor;
import app.lookup.NodeCursor;

/**
 * This interface must be implemented by classes that want to perform special
 * actions on backing up of node or edge realizers.
 */
public interface RealizerBackupHandler
{

    /**
     * Backs up the realizers of the given nodes.
     *
     * @param g    the graph to be backed up.
     * @param nodes The <code>NodeCursor</code> that holds the nodes to be backed up.
     */
    public void backupRealizers(Graph g, NodeCursor nodes);

    /**
     * Backs up the realizers of the given edges.
     *
     * @param g    the graph to be backed up.
     * @param edges The <code>EdgeCursor</code> that holds the edges to be backed up.
     */
    public void backupRealizers(Graph g, EdgeCursor edges);
}
