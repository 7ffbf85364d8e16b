package adapter.config;

import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashMap;

import app.lookup.Node;

/**
 * A node realizer that paints, tests containment and finds intersections through the settings of
 * its configuration (RealizerConfigs); without a setting it acts as a plain BasicNodeRealizer. It
 * holds the ports (EdgeConnector) of its node and named properties.
 */
public class GenericNodeRealizer extends BasicNodeRealizer {
    private static final RealizerConfigs CONFIGS = new RealizerConfigs(new RealizerConfigsAccess());

    RealizerConfiguration configuration;
    private NodeSettings painter;
    private ShapeSettings containsTest;
    private HitTester intersectionTest;
    final ArrayList connectors = new ArrayList();
    private final HashMap properties = new HashMap();

    public GenericNodeRealizer() {
        configuration = CONFIGS.getDefaultConfiguration();
        configurationChanged();
    }

    /**
     * A copy of the given realizer; a GenericNodeRealizer passes on its configuration, ports and
     * properties.
     */
    public GenericNodeRealizer(BasicNodeRealizer r) {
        super(r);
        if (r instanceof GenericNodeRealizer) {
            GenericNodeRealizer other = (GenericNodeRealizer) r;
            configuration = other.configuration;
            for (int i = 0; i < other.connectors.size(); i++) {
                addConnector(other.getConnector(i).getLocation().copy());
            }
            properties.putAll(other.properties);
        } else {
            configuration = CONFIGS.getDefaultConfiguration();
        }
        configurationChanged();
    }

    /**
     * The configurations that can be applied to GenericNodeRealizers.
     */
    public static RealizerConfigs getRealizerConfigs() {
        return CONFIGS;
    }

    public AbstractNodeRealizer createCopy() {
        return new GenericNodeRealizer(this);
    }

    /**
     * Takes up the settings of the current configuration.
     */
    protected void configurationChanged() {
        painter = configuration.nodeSettings;
        containsTest = configuration.shapeSettings;
        intersectionTest = configuration.hitTester;
    }

    /**
     * Has the views of the node's graph repaint.
     */
    public void repaint() {
        if (owner instanceof Node && ((Node) owner).getGraph() instanceof Graph) {
            ((Graph) ((Node) owner).getGraph()).updateViews();
        }
    }

    public void setBounds(double x, double y, double width, double height) {
        setFrame(x, y, width, height);
    }

    /**
     * Centres the node on the given point (a Point2D, such as EdgeConnector.getGeometry gives).
     */
    public void setGeometry(Object geometry) {
        Point2D p = (Point2D) geometry;
        setCenter(p.getX(), p.getY());
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public int labelCount() {
        return getLabelCount();
    }

    public EdgeConnector getConnector(int index) {
        return (EdgeConnector) connectors.get(index);
    }

    /**
     * Adds a port at the given place on this node.
     */
    public EdgeConnector addConnector(PortLocation path) {
        EdgeConnector c = new EdgeConnector(this, path);
        connectors.add(c);
        return c;
    }

    protected void paintNode(Graphics2D gfx) {
        if (painter != null) {
            painter.paint(this, gfx);
        } else {
            super.paintNode(gfx);
        }
    }

    public boolean contains(double x, double y) {
        return containsTest != null ? containsTest.contains(this, x, y) : super.contains(x, y);
    }

    public boolean findIntersection(double x1, double y1, double x2, double y2, Point2D result) {
        if (intersectionTest != null) {
            return intersectionTest.intersectsArea(this, x1, y1, x2, y2, result);
        }
        return super.findIntersection(x1, y1, x2, y2, result);
    }
}
