/*
 * Holds named edge configurations, each built by register from a handler map keyed by Class
 * objects and stored under its name in a HashMap. lookup reads one handler back by name and class,
 * apply sets a configuration on a ConfigurableEdge, and unregister drops a name. A separate
 * DEFAULT configuration is built in the constructor with its two required handlers, but it is
 * never put in the map, so only getDefaultConfig returns it. The name set is a read-only live view
 * of the map's keys.
 */
package adapter.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EdgeConfigRegistry
{
  private final EdgeConfiguration defaultConfig;
  Map configurations;
  /**
   * A live view of the map's keys: names added by register or removed by unregister show up here
   * without rebuilding, and callers cannot modify it.
   */
  Set configurationNames;

  private EdgeConfigRegistry()
  {
    this.defaultConfig = new EdgeConfiguration("DEFAULT");
    this.defaultConfig.bendHandler = new DefaultBendHandler();
    this.defaultConfig.pathCalculator = new DefaultPathCalculator();

    this.configurations = new HashMap();
    this.configurationNames = Collections.unmodifiableSet(this.configurations.keySet());
  }

  /**
   * Returns a new map with fresh instances under the adapter.config.bs and adapter.config.lQ keys,
   * the two entries register requires, so it can seed a map passed to register.
   */
  public Map createDefaultHandlers() {
    HashMap localHashMap = new HashMap();
    localHashMap.put(ConfigurableEdge.loadClass("adapter.config.bs"), new DefaultBendHandler());
    localHashMap.put(ConfigurableEdge.loadClass("adapter.config.lQ"), new DefaultPathCalculator());
    return localHashMap;
  }

  /**
   * Reads sixteen handlers from the map by their Class keys. An absent key leaves that field null,
   * and a value of the wrong type fails its cast with ClassCastException. Only the lQ and bs
   * entries are required, and both checks run before the put, so a rejected map leaves the
   * registry unchanged. Registering a name that already exists replaces the earlier configuration.
   */
  public void register(String paramString, Map paramMap)
  {
    EdgeConfiguration localConfig = new EdgeConfiguration(paramString);

    localConfig.liImpl = ((Li)paramMap.get(ConfigurableEdge.loadClass("adapter.config.Li")));

    localConfig.eAImpl = ((eA)paramMap.get(ConfigurableEdge.loadClass("adapter.config.eA")));

    localConfig.nImpl = ((N)paramMap.get(ConfigurableEdge.loadClass("adapter.config.N")));

    localConfig.yCImpl = ((yC)paramMap.get(ConfigurableEdge.loadClass("adapter.config.yC")));

    localConfig.jzImpl = ((Jz)paramMap.get(ConfigurableEdge.loadClass("adapter.config.Jz")));

    localConfig.pathCalculator = ((lQ)paramMap.get(ConfigurableEdge.loadClass("adapter.config.lQ")));

    localConfig.auImpl = ((au)paramMap.get(ConfigurableEdge.loadClass("adapter.config.au")));

    localConfig.aAImpl = ((aA)paramMap.get(ConfigurableEdge.loadClass("adapter.config.aA")));

    localConfig.qjImpl = ((Qj)paramMap.get(ConfigurableEdge.loadClass("adapter.config.Qj")));

    localConfig.eRImpl = ((eR)paramMap.get(ConfigurableEdge.loadClass("adapter.config.eR")));

    localConfig.bendHandler = ((bs)paramMap.get(ConfigurableEdge.loadClass("adapter.config.bs")));

    localConfig.gImpl = ((G_)paramMap.get(ConfigurableEdge.loadClass("adapter.config.G_")));

    localConfig.fhImpl = ((fh)paramMap.get(ConfigurableEdge.loadClass("adapter.config.fh")));

    localConfig.yVImpl = ((yV)paramMap.get(ConfigurableEdge.loadClass("adapter.config.yV")));

    localConfig.a4Impl = ((a4)paramMap.get(ConfigurableEdge.loadClass("adapter.config.a4")));

    localConfig.qzImpl = ((Qz)paramMap.get(ConfigurableEdge.loadClass("adapter.config.Qz")));

    if (null == localConfig.pathCalculator) {
      throw new IllegalArgumentException("Need PathCalculator instance!");
    }
    if (null == localConfig.bendHandler) {
      throw new IllegalArgumentException("Need BendHandler instance!");
    }
    this.configurations.put(paramString, localConfig);
  }

  /**
   * Returns null when the name is unknown or the class matches none of the sixteen keys. Classes
   * are compared by identity, so a subclass of a key class does not match. For example, passing
   * the adapter.config.bs class returns the stored bendHandler.
   */
  public Object lookup(String paramString, Class paramClass)
  {
    EdgeConfiguration localConfig = (EdgeConfiguration)this.configurations.get(paramString);
    if (localConfig == null) {
      return null;
    }
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.Li"))
      return localConfig.liImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.eA"))
      return localConfig.eAImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.N"))
      return localConfig.nImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.yC"))
      return localConfig.yCImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.Jz"))
      return localConfig.jzImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.lQ"))
      return localConfig.pathCalculator;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.au"))
      return localConfig.auImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.aA"))
      return localConfig.aAImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.Qj"))
      return localConfig.qjImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.eR"))
      return localConfig.eRImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.bs"))
      return localConfig.bendHandler;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.G_"))
      return localConfig.gImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.fh"))
      return localConfig.fhImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.yV"))
      return localConfig.yVImpl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.a4"))
      return localConfig.a4Impl;
    if (paramClass == ConfigurableEdge.loadClass("adapter.config.Qz"))
      return localConfig.qzImpl;
    return null;
  }

  /**
   * The default object is not in the map, so lookup and apply cannot reach it by name; a
   * configuration registered as DEFAULT would be a different object.
   */
  EdgeConfiguration getDefaultConfig()
  {
    return this.defaultConfig;
  }

  public void apply(ConfigurableEdge paramEdge, String paramString)
  {
    // An unregistered name is rejected with IllegalArgumentException before the edge is touched.
    EdgeConfiguration localConfig = (EdgeConfiguration)this.configurations.get(paramString);
    if (localConfig == null) {
      throw new IllegalArgumentException();
    }

    // nothing to do if the configuration is already active
    if (ConfigurableEdge.getConfiguration(paramEdge) == localConfig) {
      return;
    }
    // The steps run in order: the configuration is set on the edge first, then its yVImpl, when
    // not null, is installed on the edge, and the edge is refreshed last.
    ConfigurableEdge.setConfiguration(paramEdge, localConfig);
    if (ConfigurableEdge.getConfiguration(paramEdge).yVImpl != null)
      ConfigurableEdge.getConfiguration(paramEdge).yVImpl.install(paramEdge);
    paramEdge.refresh();
    if (BasicNodeRealizer.strictChecks) {
      throw new IllegalArgumentException();
    }
  }

  public Set getConfigurationNames()
  {
    return this.configurationNames;
  }

  public void unregister(String paramString)
  {
    // Removes only the map entry; an unknown name leaves the map unchanged.
    this.configurations.remove(paramString);
  }

  // lets callers that cannot reach the private constructor create an instance
  EdgeConfigRegistry(AccessMarker paramAccessMarker)
  {
    this();
  }
}
