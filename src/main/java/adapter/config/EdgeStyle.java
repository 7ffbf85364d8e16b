package adapter.config;

/**
 * The base mode that asks a factory for a node editor (EdgeHandleFactory) or an edge editor
 * (NodeFactory): the EventDispatcher of the view.
 */
public class EdgeStyle {
}
