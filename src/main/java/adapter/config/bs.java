package adapter.config;

import java.util.List;

/**
 * The bend handler of an edge configuration: gives the bends an edge's path runs through.
 */
public interface bs {
    List getBends(ConfigurableEdge edge);
}
