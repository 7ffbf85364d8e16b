package adapter.config;

/**
 * Produces the editor (an input mode) for the given node at (x, y), using the view and base mode
 * passed in.
 */
public interface NodeEditorFactory {
    InputMode createNodeEditor(BasicNodeRealizer node, GraphView view, double x, double y, EventDispatcher baseMode);
}
