package app.layout;

import adapter.config.Layouter;

/**
 * A layouter that runs around a core layouter, which its caller hands in.
 */
public abstract class LayoutStage implements Layouter {
    private Layouter coreLayouter;

    public void setCoreLayouter(Layouter coreLayouter) {
        this.coreLayouter = coreLayouter;
    }

    /**
     * Tells whether the core layouter can lay out the graph; without a core layouter it can.
     */
    public boolean canLayoutCore(LayoutGraph graph) {
        return coreLayouter == null || coreLayouter.canLayout(graph);
    }

    public void doLayoutCore(LayoutGraph graph) {
        if (coreLayouter != null) {
            coreLayouter.doLayout(graph);
        }
    }
}
