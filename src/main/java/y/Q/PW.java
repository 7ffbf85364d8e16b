package y.Q;

import com.intellij.openapi.graph.view.Mouse2DEvent;

/**
 * A pointer event in world coordinates, under the name the table editors use;
 * adapter.config.PointEvent is it.
 */
public interface PW extends Mouse2DEvent {
}
