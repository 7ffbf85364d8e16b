/*
 * Routes a mouse event on the graph view to a Swing component shown inside a node. The view
 * position is converted to world coordinates, made relative to the node's corner, and then shifted
 * through the component's parent chain until it reaches the target parent. Events are dropped when
 * the component is hidden or the target is not among its ancestors.
 */
package adapter.config;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

final class NodeComponentHandler extends AbstractMouseHandler {
   private final BasicNodeRealizer node;
   private final JComponent target;
   private final NodeComponentMode controller;

   NodeComponentHandler(NodeComponentMode controller, JComponent parent, JComponent component, BasicNodeRealizer node) {
      super(controller, component);
      this.controller = controller;
      this.target = parent;
      this.node = node;
   }

   public void handleMouseType(MouseEvent event, int type) {
      boolean retry = BasicNodeRealizer.RETRY;
      // Example: world x 150 over a node at x 100 gives ex 50.
      int ex = (int)(this.controller.toWorldX(event.getX()) - this.node.getX());
      int ey = (int)(this.controller.toWorldY(event.getY()) - this.node.getY());
      Component c = this.getComponent();
      if (!c.isVisible()) {
         return;
      }

      // translate the coordinates up to the target component
      Container container;
      // Each step subtracts the current component's offset inside its parent; the loop stops at
      // the target, so the target's own offset is not subtracted.
      while (true) {
         if (c != this.target) {
            container = (Container)c;
            if (retry) {
               break;
            }
            if (container != null) {
               ex -= c.getX();
               ey -= c.getY();
               c = c.getParent();
               if (!retry) {
                  continue;
               }
            }
         }
         container = (Container)c;
         break;
      }

      // A null container means the parent chain ran out before reaching the target.
      if (container != null) {
         super.handleMouseAt(this.getComponent(), event, ex, ey, type);
      }
   }

   public Cursor getCursor() {
      // The cursor shown is the wrapped component's own.
      return this.getComponent().getCursor();
   }
}
