/*
 * Abstract factory of Attachment objects for one edge, a pair of edges, a node, or nothing.
 */
package adapter.config;

public abstract class HandleFactory
{
    private HandleFactory()
    {
    }

    abstract Attachment createForEdge(EdgeRealizer realizer);

    abstract Attachment createForEdges(EdgeRealizer realizer,
            EdgeRealizer other);

    abstract Attachment createForNode(BasicNodeRealizer realizer);

    abstract Attachment create();

    /*synthetic*/
    HandleFactory(WrapperAttachment attachment)
    {
        // The argument is ignored; this constructor gives code in this package access to the
        // private one.
        this();
    }
}
