/*
 * Attachment that adds a rotated node view wrapper to the owner's wrapper collection on attach and
 * removes it on detach. The owner's wrapperListener, if set, is told before adding and after
 * removing.
 */
package adapter.config;

class WrapperAttachment
        implements Attachment
{
    private final RotatedNodeView wrapper;
    private final WrapperHost owner;

    WrapperAttachment(WrapperHost owner, RotatedNodeView wrapper)
    {
        this.owner = owner;
        this.wrapper = wrapper;
    }

    public void detach()
    {
        WrapperHost.getWrappers(owner).removeWrapper(wrapper);
        if (owner.wrapperListener != null)
            {
                owner.wrapperListener.wrapperRemoved(wrapper);
            }
    }

    public void attach()
    {
        if (owner.wrapperListener != null)
            {
                owner.wrapperListener.wrapperAdded(wrapper);
            }
        WrapperHost.getWrappers(owner).addWrapper(wrapper);
    }
}
