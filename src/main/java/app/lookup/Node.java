package app.lookup;

import java.util.ArrayList;

/**
 * A node of a graph. It keeps its outgoing and incoming edges in the order they were added.
 */
public class Node implements y.base.Node, com.intellij.openapi.graph.base.Node {
    BaseGraph graph;
    final ArrayList outEdges = new ArrayList();
    final ArrayList inEdges = new ArrayList();

    protected Node(BaseGraph graph) {
        this.graph = graph;
    }

    public BaseGraph getGraph() {
        return graph;
    }

    public int outDegree() {
        return outEdges.size();
    }

    public Edge firstOutEdge() {
        return outEdges.isEmpty() ? null : (Edge) outEdges.get(0);
    }

    public Edge firstInEdge() {
        return inEdges.isEmpty() ? null : (Edge) inEdges.get(0);
    }

    public Edge lastInEdge() {
        return inEdges.isEmpty() ? null : (Edge) inEdges.get(inEdges.size() - 1);
    }

    /**
     * The outgoing edges, then the incoming ones; a self-loop comes once.
     */
    public EdgeCursor edges() {
        ArrayList all = new ArrayList(outEdges);
        for (int i = 0; i < inEdges.size(); i++) {
            Edge e = (Edge) inEdges.get(i);
            if (!e.isSelfLoop()) {
                all.add(e);
            }
        }
        return new ListCursor(all);
    }

    public EdgeCursor outEdges() {
        return new ListCursor(new ArrayList(outEdges));
    }
}
