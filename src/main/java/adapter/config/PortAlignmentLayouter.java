/*
 * Layout stage that runs its core layouter and then moves edge end points onto ports recorded for
 * the edges in a copy graph, reached through the EDGE_COPY_KEY data provider. Depending on the
 * context it either fixes each end point to its port's location on the newly laid-out node bounds,
 * honouring the port constraint maps, or groups edges by port and gives every edge in a group one
 * common end point. Both passes reuse one GenericNodeRealizer whose first connector serves as a
 * scratch port for turning a port location into absolute coordinates.
 */
package adapter.config;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import app.geom.GeomPoint;
import app.layout.EdgeGeometry;
import app.layout.LayoutGraph;
import app.layout.LayoutStage;
import app.layout.NodeBounds;
import app.layout.PortConstraintKeys;
import app.lookup.Edge;
import app.lookup.EdgeCursor;
import app.lookup.EdgeMap;

final class PortAlignmentLayouter extends LayoutStage {
   private final PortLayoutContext context;

   private PortAlignmentLayouter(PortLayoutContext context) {
      this.context = context;
   }

   public boolean canLayout(LayoutGraph graph) {
      return canLayoutCore(graph);
   }

   public void doLayout(LayoutGraph graph) {
      doLayoutCore(graph);
      // shouldFixPorts selects one of the two passes; distributePorts runs only when fixing is
      // off.
      if (this.context.shouldFixPorts()) {
         this.fixEdgePorts(graph);
         if (!BasicNodeRealizer.RETRY) {
            return;
         }
      }

      this.distributePorts(graph);
   }

   private void fixEdgePorts(LayoutGraph graph) {
      boolean retry = BasicNodeRealizer.RETRY;
      // Maps each layout edge to its copy in the graph that holds the port connectors.
      EdgeMap edgeCopy = graph.getDataProvider(PortLayoutContext.EDGE_COPY_KEY);
      EdgeMap sourceAllowed = graph.getDataProvider(PortConstraintKeys.SOURCE_KEY);
      EdgeMap targetAllowed = graph.getDataProvider(PortConstraintKeys.TARGET_KEY);
      if (edgeCopy != null && graph.edgeCount() > 0) {
         // The copy graph is taken from the first edge's copy and then searched for the ports of
         // every edge.
         Graph tmpGraph = (Graph)((Edge)edgeCopy.get(graph.firstEdge())).getGraph();
         // The scratch realizer is resized to each end node's layout bounds, so its connector
         // turns a stored port location into an absolute point.
         GenericNodeRealizer realizer = new GenericNodeRealizer(PortLayoutContext.defaultConfig());
         EdgeConnector modelPort = realizer.getConnector(0);
         EdgeCursor ce = graph.edges();

         do {
            if (!ce.ok()) {
               return;
            }

            Edge e = ce.edge();
            Edge copy = (Edge)edgeCopy.get(e);
            EdgeConnector srcPort = EdgeConnector.find(tmpGraph, copy, true);
            // A source port is applied only if the copy has one and the SOURCE_KEY constraints
            // permit it for this edge; isPortAllowed decides how a missing map is treated.
            if (srcPort != null && PortLayoutContext.isPortAllowed(sourceAllowed, e)) {
               NodeBounds bounds = graph.getNodeBounds(e.getSource());
               realizer.setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
               modelPort.setLocation(srcPort.getLocation());
               GeomPoint fixedPort = EdgeConnector.pointOf(modelPort);
               EdgeGeometry el = graph.getEdgeGeometry(e);
               // The end point is written only when it differs from the current one.
               if (!fixedPort.equals(el.getSourcePoint())) {
                  el.setSourcePoint(fixedPort);
               }
            }

            // The target end follows the same steps, using the target node and the TARGET_KEY
            // constraints.
            EdgeConnector tgtPort = EdgeConnector.find(tmpGraph, copy, false);
            if (tgtPort != null && PortLayoutContext.isPortAllowed(targetAllowed, e)) {
               NodeBounds bounds = graph.getNodeBounds(e.getTarget());
               realizer.setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
               modelPort.setLocation(tgtPort.getLocation());
               GeomPoint fixedPort = EdgeConnector.pointOf(modelPort);
               EdgeGeometry el = graph.getEdgeGeometry(e);
               if (!fixedPort.equals(el.getTargetPoint())) {
                  el.setTargetPoint(fixedPort);
               }
            }

            ce.next();
         } while(!retry);
      }

   }

   private void distributePorts(LayoutGraph graph) {
      boolean retry = BasicNodeRealizer.RETRY;
      EdgeMap edgeCopy = graph.getDataProvider(PortLayoutContext.EDGE_COPY_KEY);
      if (edgeCopy != null && graph.edgeCount() > 0) {
         Graph tmpGraph = (Graph)((Edge)edgeCopy.get(graph.firstEdge())).getGraph();
         GenericNodeRealizer realizer = new GenericNodeRealizer(PortLayoutContext.defaultConfig());
         EdgeConnector modelPort = realizer.getConnector(0);
         // Groups edges by connector; connectors that are equal keys share one group, and every
         // edge in a group ends up at the group's single point.
         HashMap portGroups = new HashMap<>();
         EdgeCursor ce = graph.edges();

         while (ce.ok()) {
            Edge ex = ce.edge();
            Edge copyx = (Edge)edgeCopy.get(ex);
            EdgeConnector srcPort = EdgeConnector.find(tmpGraph, copyx, true);
            if (retry) {
               return;
            }

            if (srcPort != null) {
               PortGroup portGroup = (PortGroup)portGroups.get(srcPort);
               if (portGroup == null) {
                  portGroup = new PortGroup();
                  portGroups.put(srcPort, portGroup);
               }

               // The first edge in a group always sets the point; in a shared group each later
               // non-self-loop edge recomputes it, so the last such edge wins. Example: three
               // edges leaving one unshared port all get the point computed for the first of them.
               if (portGroup.isEmpty() || portGroup.isShared() && !ex.isSelfLoop()) {
                  NodeBounds bounds = graph.getNodeBounds(ex.getSource());
                  realizer.setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
                  // The point is derived from the edge's relative source point in the layout
                  // graph, placed on the realizer sized to the source node.
                  modelPort.setLocation(srcPort.getLocation().copy().placeAt(realizer, graph.getSourcePointRelative(ex)));
                  portGroup.setPoint(EdgeConnector.pointOf(modelPort));
               }

               portGroup.addSourceEdge(ex);
            }

            EdgeConnector tgtPort = EdgeConnector.find(tmpGraph, copyx, false);
            if (tgtPort != null) {
               PortGroup portGroup = (PortGroup)portGroups.get(tgtPort);
               if (portGroup == null) {
                  portGroup = new PortGroup();
                  portGroups.put(tgtPort, portGroup);
               }

               if (portGroup.isEmpty() || portGroup.isShared() && !ex.isSelfLoop()) {
                  NodeBounds bounds = graph.getNodeBounds(ex.getTarget());
                  realizer.setBounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
                  modelPort.setLocation(tgtPort.getLocation().copy().placeAt(realizer, graph.getTargetPointRelative(ex)));
                  portGroup.setPoint(EdgeConnector.pointOf(modelPort));
               }

               portGroup.addTargetEdge(ex);
            }

            ce.next();
            if (retry) {
               break;
            }
         }

         // Second phase: each edge in a group receives the group's point, as its target point for
         // target entries and as its source point for source entries.
         for (PortGroup portGroup : (Collection<PortGroup>)portGroups.values()) {
            groupLoop:
            while (true) {
               Iterator eit = portGroup.targetEdges();
               while (true) {
                  if (eit.hasNext()) {
                     graph.getEdgeGeometry((Edge)eit.next()).setTargetPoint(portGroup.getPoint());
                     if (retry) {
                        break;
                     }
                     if (!retry) {
                        continue;
                     }
                  }
                  eit = portGroup.sourceEdges();
                  break;
               }

               while (eit.hasNext()) {
                  graph.getEdgeGeometry((Edge)eit.next()).setSourcePoint(portGroup.getPoint());
                  if (retry) {
                     continue groupLoop;
                  }
                  if (retry || retry) {
                     return;
                  }
               }
               break;
            }
         }
         return;
      }

   }

   /**
    * Package-visible constructor that delegates to the private one.
    */
   PortAlignmentLayouter(PortLayoutContext context, LayoutAccessMarker marker) {
      this(context);
   }
}
