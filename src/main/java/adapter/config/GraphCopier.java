/*
 * Copies a set of nodes from a source graph to a target graph together with every ancestor of
 * those nodes in the source graph's tree model, plus each edge whose two ends both lie in the
 * copied set. Construction fixes the source, the copy factory and the target, which defaults to
 * the factory's graph. copyNodesAndEdges gathers the node and edge sets and hands them to the copy
 * context from GraphMappingEdit.
 */
package adapter.config;

import java.util.HashSet;
import java.util.Iterator;

import y.Q.tree.GraphTreeModel;
import app.lookup.Edge;
import app.lookup.EdgeCursor;
import app.lookup.Node;
import app.util.GraphCopyFactory;

public class GraphCopier extends GraphMappingEdit {
    /**
     * When true (the default) the nodes in this.nodes are copied themselves; when false only their
     * ancestors are, unless a starting node is also an ancestor of another.
     */
    private boolean includeSelection;

    public GraphCopier(Graph source) {
        // Uses a fresh mapper from the source graph, whose graph then becomes the target.
        this(source, source.createMapper());
    }

    public GraphCopier(Graph source, GraphCopyFactory mapper) {
        // The mapper's graph must be a Graph, or the cast throws ClassCastException.
        this(source, mapper, (Graph)mapper.getGraph());
    }

    public GraphCopier(Graph source, GraphCopyFactory mapper, Graph target) {
        super(source, mapper, target);
        this.includeSelection = true;
    }

    public boolean isIncludeSelection() {
        return this.includeSelection;
    }

    public void setIncludeSelection(boolean value) {
        this.includeSelection = value;
    }

    protected void copyNodesAndEdges() {
        boolean retry = BasicNodeRealizer.RETRY;
        // Nothing is copied when there are no nodes or the source graph has no tree model.
        if (!this.nodes.isEmpty()) {
            GraphTreeModel gtm = this.getSourceGraph().getTreeModel();
            if (gtm != null) {
                HashSet allNodes = new HashSet<>();
                HashSet edges = new HashSet<>();
                if (this.isIncludeSelection()) {
                    allNodes.addAll(this.nodes);
                }

                HashSet currentNodes = new HashSet<>();
                HashSet nextNodes = new HashSet<>();
                // Each pass of the ancestor walk replaces the frontier by the parents of its
                // nodes. Example: for nodes {a} with parent p and grandparent r, the passes yield
                // {p}, then {r}, then an empty set because r's parent is null, leaving allNodes as
                // {a, p, r}.
                currentNodes.addAll(this.nodes);

                // collect all ancestors of the nodes, level by level
                Iterator it;
                while (true) {
                    if (!currentNodes.isEmpty()) {
                        it = currentNodes.iterator();
                        if (retry) {
                            break;
                        }

                        Iterator parentIt = it;
                        while (true) {
                            if (parentIt.hasNext()) {
                                nextNodes.add(gtm.getParent((Node)parentIt.next()));
                                if (retry) {
                                    break;
                                }
                                if (!retry) {
                                    continue;
                                }
                            }
                            // Roots report a null parent; removing it keeps null out of allNodes
                            // and lets the frontier become empty so the walk ends.
                            nextNodes.remove(null);
                            allNodes.addAll(nextNodes);
                            currentNodes.clear();
                            break;
                        }

                        // The cleared set is reused as the buffer for the next level.
                        HashSet tmp = currentNodes;
                        currentNodes = nextNodes;
                        nextNodes = tmp;
                        if (!retry) {
                            continue;
                        }
                    }
                    it = allNodes.iterator();
                    break;
                }

                // collect the edges that connect two collected nodes
                Iterator nodeIt = it;
                // An edge touching a collected node is kept only if its other end was collected
                // too; the HashSet drops the repeat when both ends reach the same edge.
                nodeLoop:
                while (true) {
                    boolean hasNext = nodeIt.hasNext();
                    edgeLoop:
                    while (hasNext) {
                        Node node = (Node)nodeIt.next();
                        EdgeCursor ecursor = node.edges();
                        do {
                            hasNext = ecursor.ok();
                            Edge edge;
                            do {
                                if (!hasNext) {
                                    // An exhausted edge cursor moves on to the next node, and once
                                    // the nodes run out the loop falls through to copySelected.
                                    continue nodeLoop;
                                }
                                edge = ecursor.edge();
                                hasNext = allNodes.contains(edge.opposite(node));
                            } while (retry);

                            if (retry) {
                                continue edgeLoop;
                            }

                            if (hasNext) {
                                edges.add(edge);
                            }

                            ecursor.next();
                        } while (!retry);
                        break;
                    }

                    this.context.copySelected(allNodes, edges);
                    return;
                }
            }
        }

    }
}
