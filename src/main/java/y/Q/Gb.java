package y.Q;

import com.intellij.openapi.graph.view.Graph2D;

/**
 * A graph with realizers, under the name the table code uses; adapter.config.Graph is it.
 */
public interface Gb extends Graph2D {
}
