/*
 * Turns a Class-keyed settings map into one GenericNodeRealizer, built in the constructor from a
 * blank template and shared by every connector this adapter serves. On each paint, contains or
 * intersects call, wrapPainter builds a fresh realizer around that painter, carrying the
 * connector's geometry and selection, and the call is delegated to it. Which operations are
 * available is fixed at construction by the map's contents. The fill, line and selection colours
 * and the line type live on the shared painter, so a change to them applies to all connectors.
 */
package adapter.config;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.util.Map;

/**
 * Adapts one BasicNodeRealizer painter, configured from a handler map keyed by Class, to port
 * painting, contains and intersection tests. Each test throws IllegalStateException when the map
 * held no instance of its class.
 */
public class PortAdapter implements PortPainter, PortContainsTest, PortIntersectionTest
{
  private static final String TEMPORARY_KEY = "y.view.PortConfigurationAdapter.TEMPORARY";
  private static final String PORT_KEY = "y.view.PortConfigurationAdapter.PORT";
  /**
   * A blank template built at class initialisation; configurePainter builds each adapter's painter
   * from it.
   */
  private static final BasicNodeRealizer DEFAULT_PAINTER = createDefaultPainter();
  private final BasicNodeRealizer painter;
  /**
   * Each flag is fixed in the constructor, so later changes to the settings map do not change
   * which operations throw.
   */
  private final boolean hasContainsTest;
  private final boolean hasIntersectionTest;
  private final boolean hasPainter;
  private boolean selected;
  // lazily resolved class references
  static Class shapeSettingsClass;
  static Class hitTesterClass;
  static Class nodeSettingsClass;
  static Class realizerUpdaterClass;

  public PortAdapter(Map settings)
  {
    // configurePainter may add a RealizerUpdater entry, so the caller's map is changed.
    this.painter = configurePainter(settings);
    // Each Class field is loaded on first use and then reused. A key whose value is missing or of
    // the wrong type leaves its flag false: a map holding only a NodeSettings instance enables
    // paint, while contains and intersects throw.
    this.hasContainsTest = hasInstance(shapeSettingsClass == null ? (shapeSettingsClass = loadClass("adapter.config.ShapeSettings")) : shapeSettingsClass, settings);
    this.hasIntersectionTest = hasInstance(hitTesterClass == null ? (hitTesterClass = loadClass("adapter.config.HitTester")) : hitTesterClass, settings);
    this.hasPainter = hasInstance(nodeSettingsClass == null ? (nodeSettingsClass = loadClass("adapter.config.NodeSettings")) : nodeSettingsClass, settings);
  }

  public boolean getSelected()
  {
    return this.selected;
  }

  public void setSelected(boolean selected)
  {
    this.selected = selected;
  }

  public boolean contains(EdgeConnector connector, double x, double y)
  {
    if (this.hasContainsTest)
    {
      // A new wrapper is built on every call, so each test uses the connector's current geometry.
      return getPainter(connector).contains(x, y);
    }
    throw new IllegalStateException("No ContainsTest implementation");
  }

  public void paint(EdgeConnector connector, Graphics2D gfx)
  {
    if (this.hasPainter)
    {
      BasicNodeRealizer wrapped = getPainter(connector);
      // wrapPainter has already set selection from the connector; this call overrides it, so
      // selection is drawn only when the adapter is selected and EdgeConnector.isSelectionPainted
      // allows it for this graphics context.
      wrapped.setSelected((getSelected()) && (EdgeConnector.isSelectionPainted(connector, gfx)));
      wrapped.paint(gfx);
      if (!BasicNodeRealizer.strictChecks)
      {
        return;
      }
    }
    throw new IllegalStateException("No Painter implementation.");
  }

  public boolean intersects(EdgeConnector connector, double x1, double y1, double x2, double y2, Point2D result)
  {
    if (this.hasIntersectionTest)
    {
      return getPainter(connector).findIntersection(x1, y1, x2, y2, result);
    }
    throw new IllegalStateException("No IntersectionTest implementation.");
  }

  /**
   * The colour and line type accessors act on the single painter used for every connector this
   * adapter serves.
   */
  public Color getFillColor()
  {
    return this.painter.getFillColor();
  }

  public void setFillColor(Color color)
  {
    this.painter.setFillColor(color);
  }

  public Color getLineColor()
  {
    return this.painter.getLineColor();
  }

  public void setLineColor(Color color)
  {
    this.painter.setLineColor(color);
  }

  public Color getSelectionColor()
  {
    return this.painter.getSelectionColor();
  }

  public void setSelectionColor(Color color)
  {
    this.painter.setSelectionColor(color);
  }

  public LineType getLineType()
  {
    return this.painter.getLineType();
  }

  public void setLineType(LineType lineType)
  {
    this.painter.setLineType(lineType);
  }

  protected BasicNodeRealizer wrapPainter(BasicNodeRealizer painter, EdgeConnector connector)
  {
    // The connector property, geometry and selection are set on the new wrapper. Its selection is
    // the adapter's flag ANDed with the connector's own. Subclasses can override this method to
    // supply another realizer.
    GenericNodeRealizer realizer = new GenericNodeRealizer(painter);
    realizer.setProperty(PORT_KEY, connector);
    realizer.setGeometry(EdgeConnector.getGeometry(connector));
    realizer.setSelected((getSelected()) && (connector.isSelected()));
    return realizer;
  }

  private BasicNodeRealizer getPainter(EdgeConnector connector)
  {
    return wrapPainter(this.painter, connector);
  }

  private static BasicNodeRealizer createDefaultPainter()
  {
    GenericNodeRealizer realizer = new GenericNodeRealizer();
    realizer.setSize(0.0D, 0.0D);
    realizer.setFillColor(null);
    realizer.setLineColor(null);
    realizer.setSelectionColor(null);
    // strip all labels from the template
    while (realizer.labelCount() > 0) {
      realizer.removeLabel(realizer.getLabel(0));
    }
    return realizer;
  }

  private static BasicNodeRealizer configurePainter(Map settings)
  {
    // register a default RealizerUpdater if the map has none
    if (hasInstance(realizerUpdaterClass == null ? (realizerUpdaterClass = loadClass("adapter.config.RealizerUpdater")) : realizerUpdaterClass, settings))
      ;
    else
      settings.put(realizerUpdaterClass == null ? (realizerUpdaterClass = loadClass("adapter.config.RealizerUpdater")) : realizerUpdaterClass, new DefaultConfigHandler());
    GenericNodeRealizer realizer = new GenericNodeRealizer(DEFAULT_PAINTER);
    // The painter is configured under TEMPORARY_KEY from the map as updated above.
    RealizerConfigs.applyNewConfiguration(realizer, TEMPORARY_KEY, settings);
    return realizer;
  }

  private static boolean hasInstance(Class type, Map settings)
  {
    // isInstance is false for null, so an absent key and a value of the wrong type both count as
    // missing.
    return type.isInstance(settings.get(type));
  }

  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class surfaces as an unchecked NoClassDefFoundError, so callers need no try
      // block.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
