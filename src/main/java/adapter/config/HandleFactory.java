package adapter.config;

public abstract class HandleFactory
{
    /**
     * With a private constructor, subclasses can only come from nested classes or the package
     * constructor below.
     */
    private HandleFactory()
    {
    }

    abstract Attachment createForEdge(EdgeLabelLayout edgeLabelLayout);

    abstract Attachment createForEdges(EdgeLabelLayout edgeLabelLayout,
            EdgeLabelLayout other);

    abstract Attachment createForNode(NodeLabelLayout nodeLabelLayout);

    abstract Attachment create();

    /*synthetic*/
    HandleFactory(WrapperAttachment attachment)
    {
        // Package-visible path to the private constructor; the argument is ignored.
        this();
    }
}
