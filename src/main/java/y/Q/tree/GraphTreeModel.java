package y.Q.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import adapter.config.Graph;
import adapter.util.LookupAdapter;
import app.lookup.BaseGraph;
import app.lookup.Edge;
import app.lookup.EdgeCursor;
import app.lookup.GraphEvent;
import app.lookup.GraphListener;
import app.lookup.Node;
import app.lookup.NodeCursor;
import app.lookup.NodeList;

/**
 * The hierarchy of a graph. A group node holds child nodes of its own graph; a folder node holds
 * an inner graph, whose top nodes are its children. The hierarchy is a tree-shaped graph: its root
 * stands for the root graph, each other node maps to a node of the root graph or of an inner graph,
 * and an edge leads from a parent to each child. An edge whose real ends lie in different graphs
 * is an inter-edge: it runs, in the graph that holds both, between the nodes that stand for them.
 */
public class GraphTreeModel implements GraphListener {

	private final Graph rootGraph;

	private final BaseGraph hierarchy = new BaseGraph();

	private final Node root;

	private final HashMap viewNodes = new HashMap();

	private final HashMap hierarchyNodes = new HashMap();

	private final HashMap innerGraphs = new HashMap();

	private final HashMap owners = new HashMap();

	private final HashSet groups = new HashSet();

	private final HashMap interEdges = new HashMap();

	private final ArrayList listeners = new ArrayList();

	private final ArrayList appliers = new ArrayList();

	private final LookupAdapter nodeMap = new ViewNodeMap(this);

	private int modCount;

	private boolean moving;

	/**
	 * The nodes already in the graph become its top nodes.
	 */
	public GraphTreeModel(Graph rootGraph) {
		this.rootGraph = rootGraph;
		hierarchy.addGraphListener(new ModelUpdater(this));
		root = hierarchy.createNode();
		viewNodes.put(root, null);
		attach(rootGraph);
	}

	private void attach(Graph graph) {
		graph.setTreeModel(this);
		graph.addGraphListener(this);
		for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
			link(nc.node(), null);
		}
		for (int i = 0; i < appliers.size(); i++) {
			((StyleApplier) appliers.get(i)).apply(graph);
		}
	}

	/**
	 * Keeps the hierarchy up with the graphs: new nodes come in at the top of their graph, removed
	 * nodes leave their children to their parent, and edit brackets open and close a batch.
	 */
	public void onGraphEvent(GraphEvent e) {
		if (moving) {
			return;
		}
		switch (e.getType()) {
			case GraphEvent.NODE_CREATION:
			case GraphEvent.NODE_REINSERTION:
				link((Node) e.getData(), null);
				fire(0, e.getData(), null);
				break;
			case GraphEvent.PRE_NODE_REMOVAL:
				Node node = (Node) e.getData();
				move(getChildren(node), getParent(node), node.getGraph());
				fire(1, node, null);
				Node h = (Node) hierarchyNodes.remove(node);
				viewNodes.remove(h);
				hierarchy.removeNode(h);
				groups.remove(node);
				BaseGraph inner = (BaseGraph) innerGraphs.remove(node);
				if (inner != null) {
					owners.remove(inner);
					inner.removeGraphListener(this);
				}
				break;
			case GraphEvent.PRE_EVENT:
				fire(10, e.getGraph(), null);
				break;
			case GraphEvent.POST_EVENT:
				fire(11, e.getGraph(), null);
				break;
			default:
				break;
		}
	}

	public void addModelListener(ModelListener listener) {
		listeners.add(listener);
	}

	private void fire(int type, Object data, Object parent) {
		ModelEvent e = new ModelEvent(type, data, parent);
		ModelListener[] list = (ModelListener[]) listeners.toArray(new ModelListener[listeners.size()]);
		for (int i = 0; i < list.length; i++) {
			list[i].handle(e);
		}
	}

	/**
	 * Applies the applier to the root graph and to every inner graph, now and later.
	 */
	void addStyleApplier(StyleApplier applier) {
		appliers.add(applier);
		applier.apply(rootGraph);
		for (NodeCursor nc = getNodes(rootGraph, true).nodes(); nc.ok(); nc.next()) {
			applier.apply(getInnerGraph(nc.node()));
		}
	}

	/**
	 * Tells the listeners that the node's look changed.
	 */
	public void nodeChanged(Node node) {
		fire(2, node, null);
	}

	public Graph getRootGraph() {
		return rootGraph;
	}

	public boolean isGroupNode(Node node) {
		return groups.contains(node);
	}

	public boolean hasInnerGraph(Node node) {
		return innerGraphs.containsKey(node);
	}

	public boolean isFolder(Node node) {
		return hasInnerGraph(node);
	}

	public BaseGraph getInnerGraph(Node node) {
		return (BaseGraph) innerGraphs.get(node);
	}

	/**
	 * A node that is neither a group nor a folder can be made a group.
	 */
	public boolean isConvertible(Node node) {
		return !isGroupNode(node) && !hasInnerGraph(node);
	}

	public void convert(Node node) {
		groups.add(node);
		fire(2, node, null);
	}

	/**
	 * Makes the node a folder: it gets an empty inner graph, and its children move there.
	 */
	public Graph createInnerGraph(Node node) {
		NodeList children = getChildren(node);
		Graph inner = new Graph();
		groups.remove(node);
		innerGraphs.put(node, inner);
		owners.put(inner, node);
		attach(inner);
		move(children, node, inner);
		fire(2, node, null);
		return inner;
	}

	/**
	 * Makes the folder a group: the nodes of its inner graph move into its own graph below it.
	 */
	public void convertFolder(Node node) {
		BaseGraph inner = getInnerGraph(node);
		groups.add(node);
		move(getChildren(node), node, node.getGraph());
		innerGraphs.remove(node);
		owners.remove(inner);
		inner.removeGraphListener(this);
	}

	/**
	 * The group node holding the node, or the folder holding its graph; null at the top of the
	 * root graph.
	 */
	public Node getParent(Node node) {
		Node h = (Node) hierarchyNodes.get(node);
		return h == null ? null : (Node) viewNodes.get(h.firstInEdge().source());
	}

	/**
	 * Puts the node below the parent, a node of the same graph or the folder of its graph; a null
	 * parent puts it at the top of its graph.
	 */
	public void setParent(Node node, Node parent) {
		Node old = getParent(node);
		link(node, parent);
		NodeList moved = new NodeList();
		moved.add(node);
		fire(3, moved, old);
	}

	private void link(Node node, Node parent) {
		Node p = toHierarchy(parent == null ? node.getGraph() : parent);
		Node h = (Node) hierarchyNodes.get(node);
		if (h == null) {
			h = hierarchy.createNode();
			viewNodes.put(h, node);
			hierarchyNodes.put(node, h);
			hierarchy.createEdge(p, h);
		} else {
			hierarchy.changeEdge(h.firstInEdge(), p, null);
		}
	}

	private Node toHierarchy(Object o) {
		if (o instanceof BaseGraph) {
			o = owners.get(o);
		}
		return o == null ? root : (Node) hierarchyNodes.get(o);
	}

	/**
	 * The children of a node, or the top nodes of a graph, in the order they came.
	 */
	NodeList getChildren(Object parent) {
		NodeList list = new NodeList();
		Node h = toHierarchy(parent);
		if (h != null) {
			for (EdgeCursor ec = h.outEdges(); ec.ok(); ec.next()) {
				list.add(viewNodes.get(ec.edge().target()));
			}
		}
		return list;
	}

	/**
	 * The nodes of the graph and of the inner graphs below it, parents first; with innerGraphsOnly
	 * only the folders.
	 */
	public NodeList getNodes(BaseGraph graph, boolean innerGraphsOnly) {
		NodeList list = new NodeList();
		addNodes(graph, innerGraphsOnly, list);
		return list;
	}

	private void addNodes(Object parent, boolean innerGraphsOnly, NodeList list) {
		for (NodeCursor nc = getChildren(parent).nodes(); nc.ok(); nc.next()) {
			if (!innerGraphsOnly || hasInnerGraph(nc.node())) {
				list.add(nc.node());
			}
			addNodes(nc.node(), innerGraphsOnly, list);
		}
	}

	/**
	 * The nodes below a node or graph, children before their parent; the inner graphs of folders
	 * below it are not entered.
	 */
	public Iterator getDescendants(Object node) {
		return new SubtreeIterator(this, toHierarchy(node));
	}

	public Object[] getPath(Object node) {
		return getPath(node, false);
	}

	/**
	 * The path from the root graph down to the node's parent, and on to the node itself when
	 * inclusive is set. A graph's path leads to its folder.
	 */
	public Object[] getPath(Object node, boolean inclusive) {
		LinkedList path = new LinkedList();
		Object n = node instanceof BaseGraph ? owners.get(node) : inclusive ? node : getParent((Node) node);
		for (; n != null; n = getParent((Node) n)) {
			path.addFirst(n);
		}
		path.addFirst(rootGraph);
		return path.toArray();
	}

	/**
	 * The smallest graph that holds both graphs, or null when they are not in one hierarchy.
	 */
	public BaseGraph getCommonAncestor(BaseGraph g1, BaseGraph g2) {
		HashSet above = new HashSet();
		for (BaseGraph g = g1; g != null; g = parentGraph(g)) {
			above.add(g);
		}
		BaseGraph g = g2;
		while (g != null && !above.contains(g)) {
			g = parentGraph(g);
		}
		return g;
	}

	private BaseGraph parentGraph(BaseGraph graph) {
		Node folder = (Node) owners.get(graph);
		return folder == null ? null : folder.getGraph();
	}

	/**
	 * Moves the nodes below the parent: into its graph when it is a group, into its inner graph
	 * when it is a folder, to the top of the root graph when it is null. A node never moves below
	 * itself.
	 */
	public void moveNodes(NodeList nodes, Node parent) {
		move(nodes, parent, parent == null ? rootGraph : hasInnerGraph(parent) ? getInnerGraph(parent) : parent.getGraph());
	}

	private void move(NodeList nodes, Node parent, BaseGraph graph) {
		if (nodes.isEmpty()) {
			return;
		}
		rootGraph.beginEdit();
		for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
			Node n = nc.node();
			Node p = parent;
			while (p != null && p != n) {
				p = getParent(p);
			}
			if (p == null) {
				if (n.getGraph() != graph) {
					transfer(n, graph);
				}
				setParent(n, parent);
			}
		}
		rootGraph.endEdit();
	}

	/**
	 * Moves the node, with the nodes below it in its graph, into another graph; then its edges and
	 * the inter-edges are placed anew.
	 */
	private void transfer(Node node, BaseGraph graph) {
		Graph from = (Graph) node.getGraph();
		NodeList nodes = new NodeList();
		collect(node, from, nodes);
		ArrayList edges = new ArrayList();
		for (Iterator it = interEdges.keySet().iterator(); it.hasNext();) {
			Edge e = (Edge) it.next();
			if (e.getGraph() != null) {
				edges.add(e);
			}
		}
		for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
			for (EdgeCursor ec = nc.node().edges(); ec.ok(); ec.next()) {
				if (!edges.contains(ec.edge())) {
					edges.add(ec.edge());
				}
			}
		}
		Object[][] records = new Object[edges.size()][];
		for (int i = 0; i < records.length; i++) {
			Edge e = (Edge) edges.get(i);
			records[i] = new Object[] { e, getRealSource(e), getRealTarget(e), e.getGraph() };
		}
		moving = true;
		for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
			from.removeNode(nc.node());
			((Graph) graph).setNodeRealizer(nc.node(), from.getNodeRealizer(nc.node()));
			graph.reInsertNode(nc.node());
		}
		for (int i = 0; i < records.length; i++) {
			place((Edge) records[i][0], (Node) records[i][1], (Node) records[i][2], (Graph) records[i][3]);
		}
		moving = false;
	}

	private void collect(Node node, BaseGraph graph, NodeList list) {
		list.add(node);
		for (NodeCursor nc = getChildren(node).nodes(); nc.ok(); nc.next()) {
			if (nc.node().getGraph() == graph) {
				collect(nc.node(), graph, list);
			}
		}
	}

	/**
	 * Puts the edge into the graph that holds both real ends, between the nodes that stand for
	 * them there; an edge that must change its ends there is made anew with the same realizer.
	 */
	private void place(Edge edge, Node source, Node target, Graph old) {
		if (source.getGraph() == null || target.getGraph() == null) {
			return;
		}
		BaseGraph g = getCommonAncestor(source.getGraph(), target.getGraph());
		Node s = source;
		while (s.getGraph() != g) {
			s = (Node) owners.get(s.getGraph());
		}
		Node t = target;
		while (t.getGraph() != g) {
			t = (Node) owners.get(t.getGraph());
		}
		if (edge.getGraph() == g) {
			if (edge.source() != s || edge.target() != t) {
				g.changeEdge(edge, s, t);
			}
		} else {
			if (edge.getGraph() != null) {
				edge.getGraph().removeEdge(edge);
			}
			if (edge.source() == s && edge.target() == t) {
				g.reInsertEdge(edge);
			} else {
				interEdges.remove(edge);
				Edge copy = g.createEdge(s, t);
				((Graph) g).setEdgeRealizer(copy, old.getEdgeRealizer(edge));
				edge = copy;
			}
		}
		if (s != source || t != target) {
			interEdges.put(edge, new ViewNodeWrapper(new DataModel(source, target)));
		} else {
			interEdges.remove(edge);
		}
	}

	public boolean isInterEdge(Edge edge) {
		return interEdges.containsKey(edge);
	}

	public Node getRealSource(Edge edge) {
		NodeLookup ends = (NodeLookup) interEdges.get(edge);
		return ends == null ? edge.source() : ends.getSourceNode();
	}

	public Node getRealTarget(Edge edge) {
		NodeLookup ends = (NodeLookup) interEdges.get(edge);
		return ends == null ? edge.target() : ends.getTargetNode();
	}

	/**
	 * Whether the node is a node of the hierarchy graph.
	 */
	public boolean isMappedNode(Node node) {
		return viewNodes.containsKey(node);
	}

	/**
	 * The node that a node of the hierarchy graph stands for; null for the root graph's.
	 */
	public Node getMappedNode(Node node) {
		return (Node) viewNodes.get(node);
	}

	static LookupAdapter getNodeMap(GraphTreeModel model) {
		return model.nodeMap;
	}

	static int getModCount(GraphTreeModel model) {
		return model.modCount;
	}

	static void onGraphChanged(GraphTreeModel model) {
		model.modCount++;
	}
}
