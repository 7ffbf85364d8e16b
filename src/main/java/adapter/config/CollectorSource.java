package adapter.config;

import java.util.ArrayList;
import java.util.Iterator;

import app.lookup.Node;
import y.Q.tree.GraphTreeModel;
import y.view.tree.TreeVisitor;

/**
 * Walks a hierarchy below a node or a graph, children before their parent, and hands each node to
 * a visitor.
 */
public class CollectorSource {
    private final GraphTreeModel model;

    public CollectorSource(GraphTreeModel model) {
        this.model = model;
    }

    public void walk(Object parent, TreeVisitor visitor) {
        for (Iterator it = model.getDescendants(parent); it.hasNext();) {
            visitor.visitNode((Node) it.next());
        }
    }

    /**
     * The nodes below the parent, in the order of the walk.
     */
    public ArrayList collectNodes(Object parent) {
        ArrayList nodes = new ArrayList();
        walk(parent, new NodeCollector(this, nodes));
        return nodes;
    }
}
