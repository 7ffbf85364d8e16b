/*
 * Base for edits that copy between a source and a target graph. It owns one GraphCopyContext built
 * from source, mapper and target, and forwards graph lookups and node and edge mappings in both
 * directions to it.
 */
package adapter.config;

import app.lookup.Edge;
import app.lookup.Node;
import app.util.GraphCopyFactory;

abstract class GraphMappingEdit extends AbstractEdit {
    final GraphCopyContext context;

    GraphMappingEdit(Graph source, GraphCopyFactory mapper, Graph target) {
        super((byte)1);
        this.context = new GraphCopyContext(source, mapper, target);
    }

    public Graph getSourceGraph() {
        return this.context.source;
    }

    public Graph getTargetGraph() {
        return this.context.target;
    }

    public Node mapNodeForward(Node node) {
        return this.context.forwardNode(node);
    }

    public Node mapNodeBack(Node node) {
        return this.context.backNode(node);
    }

    public Edge mapEdgeForward(Edge edge) {
        return this.context.forwardEdge(edge);
    }

    public Edge mapEdgeBack(Edge edge) {
        return this.context.backEdge(edge);
    }

    void attachGraph(Graph target) {
        super.attachGraph(target);
        // The context is initialized after the superclass call, each time a target graph is
        // attached.
        this.context.initialize();
    }
}
