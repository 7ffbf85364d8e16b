/*
 * Filter that accepts an object when NodeSelector.accepts approves it for the owning selector and
 * the graph given at construction.
 */
package adapter.config;

import adapter.core.ObjectFilter;

class GraphNodePredicate
        implements ObjectFilter
{
    private final Graph graph;
    private final NodeSelector owner;

    GraphNodePredicate(NodeSelector owner, Graph graph)
    {
        this.owner = owner;
        this.graph = graph;
    }

    public boolean accept(Object node)
    {
        return NodeSelector.accepts(owner, node, graph);
    }
}
