package adapter.config;

import java.awt.Graphics2D;

/**
 * The painter of a realizer configuration: paints a PathBuilder's node.
 */
public interface NodeSettings {
    void paint(PathBuilder realizer, Graphics2D gfx);
}
