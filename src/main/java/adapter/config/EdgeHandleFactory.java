package adapter.config;

/**
 * Produces the input mode for an edge handle at (x, y) on the given node, using the router and
 * style passed in.
 */
public interface EdgeHandleFactory {
    InputMode createEdgeHandle(BasicNodeRealizer node, GraphView router, double x, double y, EdgeStyle style);
}
