/*
 * Declares how layout code creates node and edge labels at an anchored rectangle, with or without
 * an explicit label model (and, for edges, a placer), and attaches them to their owners through
 * plain or checked add methods; getGraph gives the graph they belong to.
 */
package y.layout;

import app.lookup.Edge;
import y.base.Node;
import y.geom.AnchoredRectangle;

/**
 * Creates labels of a graph's nodes and edges and adds them to the graph.
 */
public interface LabelFactory {
    LayoutGraph getGraph();

    LayoutNodeLabel createNodeLabel(Node source, AnchoredRectangle pos);

    LayoutNodeLabel createNodeLabel(Node source, AnchoredRectangle pos, NodeLabelModel model);

    void addNodeLabel(Node source, LayoutNodeLabel l);

    void addNodeLabelChecked(Node source, LayoutNodeLabel l);

    LayoutEdgeLabel createEdgeLabel(Edge source, AnchoredRectangle pos);

    LayoutEdgeLabel createEdgeLabel(Edge source, AnchoredRectangle pos, EdgeLabelModel model, LabelPlacer placer);

    void addEdgeLabel(Edge source, LayoutEdgeLabel l);

    void addEdgeLabelChecked(Edge source, LayoutEdgeLabel l);
}
