package adapter.config;

import java.awt.Graphics2D;

/**
 * The painter of a realizer configuration: paints a GenericNodeRealizer's node.
 */
public interface NodeSettings {
    void paint(GenericNodeRealizer realizer, Graphics2D gfx);
}
