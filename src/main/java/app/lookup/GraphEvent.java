package app.lookup;

/**
 * A change of a graph. The type is one of the constants below; the data is the node, edge or
 * graph the change is about.
 */
public class GraphEvent {
    public static final int NODE_CREATION = 0;
    public static final int EDGE_CREATION = 1;
    public static final int PRE_NODE_REMOVAL = 2;
    public static final int POST_NODE_REMOVAL = 3;
    public static final int PRE_EDGE_REMOVAL = 4;
    public static final int POST_EDGE_REMOVAL = 5;
    public static final int NODE_REINSERTION = 6;
    public static final int EDGE_REINSERTION = 7;
    public static final int PRE_EDGE_CHANGE = 8;
    public static final int POST_EDGE_CHANGE = 9;
    public static final int SUBGRAPH_INSERTION = 10;
    public static final int SUBGRAPH_REMOVAL = 11;
    public static final int PRE_EVENT = 12;
    public static final int POST_EVENT = 13;

    private final BaseGraph graph;
    private final int type;
    private final Object data;

    public GraphEvent(BaseGraph graph, int type, Object data) {
        this.graph = graph;
        this.type = type;
        this.data = data;
    }

    public BaseGraph getGraph() {
        return graph;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
