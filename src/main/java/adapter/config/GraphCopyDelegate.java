package adapter.config;

import java.util.Iterator;
import java.util.Map;
import app.lookup.Edge;
import app.lookup.BaseGraph;
import app.lookup.Node;
import y.Q.tree.GraphTreeModel;
import y.Q.tree.TreeStateHolder;

/**
 * Copy factory that delegates to the copy factory of an edit and afterwards
 * syncs the tree model of the copied graph with the one of the original graph.
 */
final class GraphCopyDelegate implements y.util.CopyFactory
{
    private final AbstractEdit edit;
    private final y.util.CopyFactory delegate;

    /**
     * Both public constructors take the copy factory from the edit's copier at construction time.
     * Later changes to the copier are not seen.
     */
    GraphCopyDelegate(CopyEdit edit) {
        this(edit, edit.copier.getCopyFactory());
    }

    GraphCopyDelegate(ClipboardCopyEdit edit) {
        this(edit, edit.copier.getCopyFactory());
    }

    private GraphCopyDelegate(AbstractEdit edit,
                              y.util.CopyFactory delegate) {
        this.edit = edit;
        this.delegate = delegate;
    }

    public Node copyNode(BaseGraph parent, Node sourceNode) {
        return delegate.copyNode(parent, sourceNode);
    }

    public Edge copyEdge(BaseGraph parent, Node sourceNode, Node targetNode,
                            Edge sourceEdge) {
        return delegate.copyEdge(parent, sourceNode, targetNode, sourceEdge);
    }

    public BaseGraph createGraph() {
        return delegate.createGraph();
    }

    public void preCopy(BaseGraph source, BaseGraph target) {
        delegate.preCopy(source, target);
    }

    public void postCopy(BaseGraph source, BaseGraph target,
                           Map preparedNodes, Map preparedEdges) {
        boolean debug = BasicNodeRealizer.debugMode;
        // The delegate runs first so all node and edge copies exist before the tree and the edges
        // are adjusted.
        delegate.postCopy(source, target, preparedNodes, preparedEdges);

        GraphTreeModel sourceTree = ((Graph) source).getTreeModel();
        GraphTreeModel targetTree = ((Graph) target).getTreeModel();
        Graph targetGraph = (Graph) target;

        // preparedNodes maps each original node to its copy. Parents are looked up in it to find
        // their copies.
        Iterator it = preparedNodes.entrySet().iterator();
        Map.Entry entry = null;
        Object current = null;
        boolean edgePending = false;

        // sync tree of copied graph with tree of original one
        while (it.hasNext()) {
            entry = (Map.Entry) it.next();
            Node sourceNode = (Node) entry.getKey();
            Node targetNode = (Node) entry.getValue();
            Node sourceParent = sourceTree.getParent(sourceNode);
            current = sourceParent;
            if (debug) {
                edgePending = true;
                break;
            }
            // Roots of the original tree stay without a parent in the copy.
            if (current == null) {
                continue;
            }

            Node targetParent = (Node) preparedNodes.get(sourceParent);
            // If the parent was not copied, the copied node is left where the delegate put it.
            if (targetParent == null) {
                continue;
            }

            // The copied parent must be a group before children can be attached. Convertible nodes
            // are converted, and folders use convertFolder.
            boolean converted = false;
            if (targetTree.isConvertible(targetParent)) {
                targetTree.convert(targetParent);
                converted = true;
            } else if (targetTree.isFolder(targetParent)) {
                targetTree.convertFolder(targetParent);
                converted = true;
            }

            if (converted) {
                // take over the realizer of the original parent
                BasicNodeRealizer realizer = resolveRealizer(sourceParent, targetParent);
                // The realizer is only replaced when it differs from the one already set.
                if (realizer != null && realizer != targetGraph.getNodeRealizer(targetParent)) {
                    targetGraph.setNodeRealizer(targetParent, realizer);
                }
            }
            targetTree.setParent(targetNode, targetParent);
        }
        if (!edgePending) {
            it = preparedEdges.entrySet().iterator();
        }

        // reconnect copied edges to the copies of the nearest copied ancestors
        // of the original edges' real end nodes
        while (true) {
            if (!edgePending) {
                if (!it.hasNext()) {
                    return;
                }
                entry = (Map.Entry) it.next();
                current = entry.getKey();
            }
            edgePending = false;

            Edge sourceEdge = (Edge) current;
            Object copied = entry.getValue();
            reconnect:
            while (true) {
                Edge targetEdge = (Edge) copied;
                // Only edges that isInterEdge reports are rewired. All other edges keep the ends
                // the delegate gave them.
                if (!sourceTree.isInterEdge(sourceEdge)) {
                    break;
                }
                boolean changed = false;

                Node newSource = targetEdge.source();
                Node newTarget = null;
                Node start;
                // Walks up from the real source until an ancestor with a copy is found. If there
                // is none, the copied edge keeps its current source.
                Node currentNode = sourceTree.getRealSource(sourceEdge);
                while (true) {
                    if (currentNode != null) {
                        Node copy = (Node) preparedNodes.get(currentNode);
                        start = copy;
                        if (debug) {
                            break;
                        }
                        if (copy == null) {
                            currentNode = sourceTree.getParent(currentNode);
                            continue;
                        }
                        if (newSource != copy) {
                            newSource = copy;
                            changed = true;
                        }
                    }
                    newTarget = targetEdge.target();
                    start = sourceTree.getRealTarget(sourceEdge);
                    break;
                }

                // The same upward walk is done from the real target. The nearest copied ancestor
                // becomes the new target.
                for (currentNode = start; currentNode != null;
                     currentNode = sourceTree.getParent(currentNode)) {
                    Node copy = (Node) preparedNodes.get(currentNode);
                    if (debug) {
                        copied = copy;
                        continue reconnect;
                    }
                    if (copy != null) {
                        if (newTarget != copy) {
                            newTarget = copy;
                            changed = true;
                        }
                        break;
                    }
                }

                // only if an end node switched
                if (changed) {
                    target.changeEdge(targetEdge, newSource, newTarget);
                    if (debug) {
                        return;
                    }
                }
                break;
            }
        }
    }

    private BasicNodeRealizer resolveRealizer(Node source, Node target) {
        // Kind 1 means CopyEdit. Every other kind is cast to ClipboardCopyEdit, so an
        // edit of another class throws ClassCastException.
        return (1 == edit.getKind()) ?
                ((CopyEdit) edit).copyRealizer(source, target) :
                ((ClipboardCopyEdit) edit).copyRealizer(source, target);
    }

    /**
     * Returns the realizer of the target node. A realizer list hands over its
     * first realizer. Clears the dirty state of the returned realizer or of the
     * handed over one.
     */
    static BasicNodeRealizer prepareRealizer(Node sourceNode,
                                                         Node targetNode) {
        BasicNodeRealizer realizer =
            ((Graph) targetNode.getGraph()).getNodeRealizer(targetNode);
        if (realizer instanceof RealizerContainer) {
            // handle only first realizer
            RealizerContainer list = (RealizerContainer) realizer;
            BasicNodeRealizer first = list.getRealizer(0);
            // The owner is taken over before removal, so the detached realizer still points to the
            // list's owner.
            first.setOwner(list.getOwner());

            // This mutates the target node's realizer list.
            list.removeRealizer(first);

            if (first instanceof TreeStateHolder) {
                ((TreeStateHolder) first).setDirty(false);
                if (!BasicNodeRealizer.debugMode) return first;
            } else {
                return first;
            }
        }

        if (realizer instanceof TreeStateHolder) {
            ((TreeStateHolder) realizer).setDirty(false);
        }
        return realizer;
    }
}
