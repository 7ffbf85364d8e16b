package adapter.config;

import java.awt.geom.Point2D;

import app.lookup.Edge;

/**
 * An edge realizer whose path comes from the path calculator and the bend handler of its
 * configuration (EdgeConfigRegistry).
 */
public class ConfigurableEdge extends EdgeRealizer {
    private static final EdgeConfigRegistry REGISTRY = new EdgeConfigRegistry(new AccessMarker());

    EdgeConfiguration configuration;

    public ConfigurableEdge() {
        configuration = REGISTRY.getDefaultConfig();
    }

    /**
     * A copy of the given realizer; a ConfigurableEdge passes on its configuration.
     */
    public ConfigurableEdge(EdgeRealizer r) {
        super(r);
        configuration = r instanceof ConfigurableEdge ? ((ConfigurableEdge) r).configuration : REGISTRY.getDefaultConfig();
    }

    /**
     * The configurations that can be applied to ConfigurableEdges.
     */
    public static EdgeConfigRegistry getConfigRegistry() {
        return REGISTRY;
    }

    public EdgeRealizer createCopy() {
        return new ConfigurableEdge(this);
    }

    static EdgeConfiguration getConfiguration(ConfigurableEdge edge) {
        return edge.configuration;
    }

    static void setConfiguration(ConfigurableEdge edge, EdgeConfiguration configuration) {
        edge.configuration = configuration;
    }

    static Class loadClass(String name) {
        return PortAdapter.loadClass(name);
    }

    public Point2D[] getPath() {
        return configuration.pathCalculator.calculatePath(this, configuration.bendHandler.getBends(this));
    }

    /**
     * Has the views of the edge's graph repaint it along the path its configuration gives now.
     */
    public void refresh() {
        Edge e = getEdge();
        if (e != null && e.getGraph() instanceof Graph) {
            ((Graph) e.getGraph()).updateViews();
        }
    }
}
