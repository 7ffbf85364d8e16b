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
  private static final BasicNodeRealizer DEFAULT_PAINTER = createDefaultPainter();
  private final BasicNodeRealizer painter;
  private final boolean hasContainsTest;
  private final boolean hasIntersectionTest;
  private final boolean hasPainter;
  private boolean selected;
  // lazily resolved class references
  static Class azClass;
  static Class exClass;
  static Class nClass;
  static Class lmClass;

  public PortAdapter(Map paramMap)
  {
    // configurePainter may add an lm entry to the caller's map, so the map passed in is changed.
    this.painter = configurePainter(paramMap);
    // These flags are read once here, so later changes to the map do not affect this adapter.
    this.hasContainsTest = hasInstance(azClass == null ? (azClass = loadClass("adapter.config.ShapeSettings")) : azClass, paramMap);
    this.hasIntersectionTest = hasInstance(exClass == null ? (exClass = loadClass("adapter.config.HitTester")) : exClass, paramMap);
    this.hasPainter = hasInstance(nClass == null ? (nClass = loadClass("adapter.config.NodeSettings")) : nClass, paramMap);
  }

  public boolean getSelected()
  {
    return this.selected;
  }

  public void setSelected(boolean paramBoolean)
  {
    this.selected = paramBoolean;
  }

  public boolean contains(EdgeConnector paramEdgeConnector, double paramDouble1, double paramDouble2)
  {
    if (this.hasContainsTest)
    {
      // Each call wraps the one adapter-wide painter with this connector's geometry and selection.
      return getPainter(paramEdgeConnector).contains(paramDouble1, paramDouble2);
    }
    throw new IllegalStateException("No ContainsTest implementation");
  }

  public void paint(EdgeConnector paramEdgeConnector, Graphics2D paramGraphics2D)
  {
    if (this.hasPainter)
    {
      BasicNodeRealizer localNodeLabelLayout = getPainter(paramEdgeConnector);
      // Selection is drawn only when the adapter is selected and the connector reports that
      // selection is painted.
      localNodeLabelLayout.setSelected((getSelected()) && (EdgeConnector.isSelectionPainted(paramEdgeConnector, paramGraphics2D)));
      localNodeLabelLayout.paint(paramGraphics2D);
      if (!BasicNodeRealizer.strictChecks)
      {
        return;
      }
    }
    throw new IllegalStateException("No Painter implementation.");
  }

  public boolean intersects(EdgeConnector paramEdgeConnector, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, Point2D paramPoint2D)
  {
    if (this.hasIntersectionTest)
    {
      return getPainter(paramEdgeConnector).findIntersection(paramDouble1, paramDouble2, paramDouble3, paramDouble4, paramPoint2D);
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

  public void setFillColor(Color paramColor)
  {
    this.painter.setFillColor(paramColor);
  }

  public Color getLineColor()
  {
    return this.painter.getLineColor();
  }

  public void setLineColor(Color paramColor)
  {
    this.painter.setLineColor(paramColor);
  }

  public Color getSelectionColor()
  {
    return this.painter.getSelectionColor();
  }

  public void setSelectionColor(Color paramColor)
  {
    this.painter.setSelectionColor(paramColor);
  }

  public LineType getLineType()
  {
    return this.painter.getLineType();
  }

  public void setLineType(LineType paramStrokeStyles)
  {
    this.painter.setLineType(paramStrokeStyles);
  }

  /**
   * Overridable. The wrapper stores the connector under the PORT key and takes its geometry.
   */
  protected BasicNodeRealizer wrapPainter(BasicNodeRealizer paramNodeLabelLayout, EdgeConnector paramEdgeConnector)
  {
    GenericNodeRealizer localPathBuilder = new GenericNodeRealizer(paramNodeLabelLayout);
    localPathBuilder.setProperty(PORT_KEY, paramEdgeConnector);
    localPathBuilder.setGeometry(EdgeConnector.getGeometry(paramEdgeConnector));
    localPathBuilder.setSelected((getSelected()) && (paramEdgeConnector.isSelected()));
    return localPathBuilder;
  }

  private BasicNodeRealizer getPainter(EdgeConnector paramEdgeConnector)
  {
    return wrapPainter(this.painter, paramEdgeConnector);
  }

  /**
   * The template has zero size, no colours and no labels; configurePainter builds every adapter's
   * painter from it.
   */
  private static BasicNodeRealizer createDefaultPainter()
  {
    GenericNodeRealizer localPathBuilder = new GenericNodeRealizer();
    localPathBuilder.setSize(0.0D, 0.0D);
    localPathBuilder.setFillColor(null);
    localPathBuilder.setLineColor(null);
    localPathBuilder.setSelectionColor(null);
    // strip all labels from the template
    while (localPathBuilder.labelCount() > 0) {
      localPathBuilder.removeLabel(localPathBuilder.getLabel(0));
    }
    return localPathBuilder;
  }

  private static BasicNodeRealizer configurePainter(Map paramMap)
  {
    // register a default lm implementation if the map has none
    if (hasInstance(lmClass == null ? (lmClass = loadClass("adapter.config.RealizerUpdater")) : lmClass, paramMap))
      ;
    else
      paramMap.put(lmClass == null ? (lmClass = loadClass("adapter.config.RealizerUpdater")) : lmClass, new DefaultConfigHandler());
    GenericNodeRealizer localPathBuilder = new GenericNodeRealizer(DEFAULT_PAINTER);
    RealizerConfigs.applyNewConfiguration(localPathBuilder, TEMPORARY_KEY, paramMap);
    return localPathBuilder;
  }

  private static boolean hasInstance(Class paramClass, Map paramMap)
  {
    // False both when the key is missing and when the stored value is not an instance of the key
    // class.
    return paramClass.isInstance(paramMap.get(paramClass));
  }

  static Class loadClass(String paramString)
  {
    try
    {
      // A missing class becomes an Error, so callers inside field initialisers and expressions
      // need no try block.
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }
}
