package adapter.config;

import java.util.List;

/**
 * Gives the bends the edge realizer holds.
 */
public class DefaultBendHandler implements bs {
    public List getBends(ConfigurableEdge edge) {
        return edge.getBends();
    }
}
