package adapter.config;

import java.awt.Insets;

import y.base.Node;
import y.geom.AnchoredRectangle;
import y.layout.EdgeLabelModel;
import y.layout.EdgePosition;
import y.layout.LabelFactory;
import y.layout.LabelPlacer;
import y.layout.LayoutEdgeLabel;
import y.layout.LayoutGraph;
import y.layout.LayoutNodeLabel;
import y.layout.NodeLabelModel;
import y.layout.NodePosition;

/**
 * Implementation of the {@link y.layout.LabelFactory} interface
 * which can be used to create and add labels to
 * a graph.
 */
class GraphLabelFactory implements LabelFactory {
	/**
	 * The graph this factory operates on.
	 */
	private final Graph graph;

	/**
	 * Creates a new factory instance for given graph.
	 * @param graph The graph that holds added/created labels.
	 */
	GraphLabelFactory(Graph graph) {
		// All casts of getGraph() back to Graph succeed because this field is a Graph.
		this.graph = graph;
	}

	/**
	 * Returns the underlying graph.
	 * @return the graph on which the labels will be added/created.
	 */
	public LayoutGraph getGraph() {
		return graph;
	}

	/**
	 * Attaches the specified node label <code>l</code> to the
	 * <code>BasicNodeRealizer</code> of the given node.
	 * <h2>Implementation details</h2>
	 * If the specified label already has a <code>BasicNodeRealizer</code>
	 * that contains it, an exception is thrown.
	 * @throws IllegalArgumentException if the label is no instance of
	 * {@link y.view.NodeLabel} or has already been added to its layout.
	 */
	public void addNodeLabelChecked(final Node source, final LayoutNodeLabel l) {
        if(l instanceof NodeLabel) {
        	final NodeLabel label = (NodeLabel)l;
    		BasicNodeRealizer realizer = label.getLayout();
    		if(realizer != null) {
    			// Checks by identity whether the label is already listed in its current layout. A
    			// label whose layout does not list it passes.
    			for(int i = 0, icnt = realizer.getLabelCount(); i < icnt; i++) {
    				if(realizer.getLabel(i) == label) {
    					throw new IllegalArgumentException("NodeLabelLayout already added!");
    				}
    			}
    		}
    		// The label goes to the source node's layout, not to the one it came from.
    		realizer = ((Graph)getGraph()).getNodeRealizer(source);
    		realizer.attachLabel(label);
        } else {
        	throw new IllegalArgumentException(l + " is not instance of y.view.NodeLabel");
        }
	}

    /**
     * Adds the specified node label <code>l</code> to this graph's
     * <code>BasicNodeRealizer</code>.
	 * @throws IllegalArgumentException if the label is no instance of {@link y.view.NodeLabel}.
     */
	public void addNodeLabel(final Node source, final LayoutNodeLabel l) {
        if(l instanceof NodeLabel) {
        	((Graph)getGraph()).getNodeRealizer(source)
        					   .addLabel((NodeLabel)l);
        } else {
        	throw new IllegalArgumentException(l + " is not instance of y.view.NodeLabel");
        }
	}

	/**
	 * Creates a new default node label (<code>y.view.NodeLabel</code>)
	 * for the specified node which can then be added to
	 * the graph using {@link #addNodeLabel} or {@link #addNodeLabelChecked}.
	 * The new label will be positioned as specified by the
	 * <code>pos</code> parameter and will be modeled by a {@link y.layout.NodePosition} instance.
	 * @param source The {@link y.base.Node node} for which the
	 * label is to be created.
	 * @param pos The position to use for the new label.
	 * @return A <code>y.view.NodeLabel</code> instance as described above.
	 */
	public LayoutNodeLabel createNodeLabel(final Node source, final AnchoredRectangle pos) {
		return createNodeLabel(source, pos, new NodePosition());
	}

	/**
	 * @see #createNodeLabel(y.base.Node,y.geom.AnchoredRectangle)
	 */
	public LayoutNodeLabel createNodeLabel(final Node source, final AnchoredRectangle pos, final NodeLabelModel model) {
		final Graph g = (Graph)getGraph();
		// The label is created from the node's layout but is not yet added; add it with
		// addNodeLabel or addNodeLabelChecked.
		final NodeLabel label = g.getNodeRealizer(source).createLabel();
        label.setLabelPosition(Label.FREE);
        label.setInsets(new Insets(0, 0, 0, 0));
        label.setOffset(pos.getAnchorX(), pos.getAnchorY());
        // The model parameter is derived from pos and the node's shape, so the node must already
        // have its final geometry.
        label.setModel(model, model.createParameter(pos, g.getNodeShape(source)));
		return label;
	}


	/**
	 * Attaches the specified edge label <code>l</code> to the
	 * <code>EdgeRealizer</code> of the given edge.
	 * <h2>Implementation details</h2>
	 * If the specified label already has an <code>EdgeRealizer</code>
	 * that contains it, an exception is thrown.
	 * @throws IllegalArgumentException if the label is no instance of
	 * {@link y.view.EdgeLabel} or has already been added to its layout.
	 */
	public void addEdgeLabelChecked(final app.lookup.Edge source, final LayoutEdgeLabel l) {
        if(l instanceof EdgeLabel) {
        	final EdgeLabel label = (EdgeLabel)l;
    		EdgeRealizer realizer = label.getLayout();
    		if(realizer != null) {
    			// Same identity scan as for node labels; only a label already listed in its own
    			// layout is rejected.
    			for(int i = 0, icnt = realizer.getLabelCount(); i < icnt; i++) {
    				if(realizer.getLabel(i) == label) {
    					throw new IllegalArgumentException("EdgeLabelLayout already added!");
    				}
    			}
    		}
    		realizer = ((Graph)getGraph()).getEdgeRealizer(source);
    		realizer.attachLabel(label);
        } else {
        	throw new IllegalArgumentException(l + " is not instance of y.view.EdgeLabel");
        }
	}

    /**
     * Adds the specified edge label <code>l</code> to this graph's
     * <code>EdgeRealizer</code>.
	 * @throws IllegalArgumentException if the label is no instance of {@link y.view.EdgeLabel}.
     */
	public void addEdgeLabel(final app.lookup.Edge source, final LayoutEdgeLabel l) {
		if(l instanceof EdgeLabel) {
        	((Graph)getGraph()).getEdgeRealizer(source).addLabel((EdgeLabel)l);
        } else {
			throw new IllegalArgumentException(l + " is not instance of y.view.EdgeLabel");
        }
	}

	/**
	 * Creates a new edge label for the specified edge at the passed location.
	 * The label is not actually added to the graph, but has to be passed to
	 * {@link #addEdgeLabel} or {@link #addEdgeLabelChecked}.
	 * This implementation creates <code>{@link y.view.EdgeLabel}</code>
	 * instances which will be modeled by <code>{@link EdgePosition}</code>.
	 */
	public LayoutEdgeLabel createEdgeLabel(final app.lookup.Edge source, final AnchoredRectangle pos) {
	  // A null placer leaves the label's existing placer in place.
	  return createEdgeLabel(source, pos, new EdgePosition(), null);
	}

	/**
	 * Creates a new edge label with the given model and placer at the given coordinate.
	 */
	public LayoutEdgeLabel createEdgeLabel(final app.lookup.Edge source, final AnchoredRectangle pos, final EdgeLabelModel model, final LabelPlacer placer) {
	  final Graph g = (Graph)getGraph();
	  final EdgeLabel label   = g.getEdgeRealizer(source).createLabel();
      label.setLabelPosition(Label.FREE);
      label.setInsets(new Insets(0, 0, 0, 0));
      label.setOffset(pos.getAnchorX(), pos.getAnchorY());
      // The parameter depends on the edge and both end nodes' realizers, so source and target must
      // be set.
      Object param = model.createParameter(
          pos,
          g.getEdgeRealizer(source),
          g.getNodeRealizer(source.getSource()),
          g.getNodeRealizer(source.getTarget())
      );
      label.setModel(model, param);
      if (placer != null) {
    	  label.setPlacer(placer);
      }
	  return label;
	}
}
