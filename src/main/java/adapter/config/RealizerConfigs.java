package adapter.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import y.view.tree.TreeNodeConfig;

/**
 * This class manages configurations of GenericNodeRealizers.
 */
public final class RealizerConfigs
{
  /**
   * The default configuration, named "DEFAULT".
   */
  private final RealizerConfiguration defaultConfig = 
      new RealizerConfiguration("DEFAULT");

  /**
   * Map that contains all registered configurations.
   * Maps configuration names (String) to configurations (RealizerConfiguration).
   */
  Map configurations = new HashMap();

  /**
   * Unmodifiable set of all registered configuration names 
   */
  Set configurationNames = Collections.unmodifiableSet(configurations.keySet());

  /**
   * Instances are created only through the package constructor that takes an access object.
   */
  private RealizerConfigs() {
  }
    
  /**
   * Creates a new, empty settings map.
   * The map is meant to be filled with settings implementations, keyed by
   * their settings type (Class), and passed to {@link #register register}.
   * 
   * @return a new settings map
   * @see #register register
   * @see #lookup lookup
   */
  public Map newMap() {
    // Each call returns a fresh empty map. Keys must be the exact settings classes that
    // createConfiguration reads; entries under other keys are ignored.
    return new HashMap();
  }

  /**
   * Registers a new settings map under the specified name.
   * 
   * @param configurationName the key that identifies this configuration
   * @param settings the settings map that specifies the settings 
   * @see #newMap newMap
   */
  public void register(String configurationName, Map settings) {
    // The settings are copied into a new configuration at this point, so later changes to the map
    // do not affect it. Registering a name again replaces the entry. Realizers already holding the
    // old configuration keep it until it is applied again.
    RealizerConfiguration newConfig = 
        createConfiguration(configurationName, settings);
    configurations.put(configurationName, newConfig);
  }

  /**
   * Looks up a specific setting of the configuration registered under the specified name. 
   * 
   * @param configurationName the name of a registered configuration
   * @param settingsType the type of the requested setting
   * @return the setting of the given type, or <code>null</code> if there is no
   *    such configuration or the type is not known.
   * @see #register register
   */
  public Object lookup(String configurationName, Class settingsType) {
    // Unlike getConfiguration, an unknown name gives null here rather than an exception.
    RealizerConfiguration cfg = 
        (RealizerConfiguration)configurations.get(configurationName);
    if (cfg==null) return null;

    // Types are compared with ==, so only the exact classes listed match. A subclass or a
    // superinterface passed as settingsType returns null.
    if (settingsType == NodeSettings.class)  return cfg.nodeSettings;
    if (settingsType == NodeEditorFactory.class)     return cfg.nodeEditorFactory;
    if (settingsType == LabelSettings.class)    return cfg.labelSettings;
    if (settingsType == ShapeSettings.class)   return cfg.shapeSettings;
    if (settingsType == PortSettings.class)     return cfg.portSettings;
    if (settingsType == HitTester.class)      return cfg.hitTester;
    if (settingsType == EdgeSettings.class)      return cfg.edgeSettings;
    if (settingsType == ArrowSettings.class)      return cfg.arrowSettings;
    if (settingsType == TextSettings.class)       return cfg.textSettings;
    if (settingsType == GroupSettings.class)  return cfg.groupSettings;
    if (settingsType == BorderSettings.class) return cfg.borderSettings;
    if (settingsType == TreeNodeConfig.class) return cfg.treeNodeConfig;
    if (settingsType == ViewSettings.class)     return cfg.viewSettings;
    if (settingsType == RealizerUpdater.class)  return cfg.updater;
    if (settingsType == LabelEditSettings.class)   return cfg.labelEditSettings;
    if (settingsType == SelectionSettings.class) return cfg.selectionSettings;
    if (settingsType == SizeSettings.class)       return cfg.sizeSettings;
    return null;
  }

  /** 
   * Returns the default configuration, configuration "DEFAULT". 
   */
  RealizerConfiguration getDefaultConfiguration() {
      // This configuration is never put into the map. getConfiguration("DEFAULT") therefore fails
      // unless that name was registered separately.
      return defaultConfig;
  }
  
  /** 
   * Returns the registered configuration specified by name.
   * @exception IllegalArgumentException if a nonexistant configuration is asked
   */
  RealizerConfiguration getConfiguration(String name) 
  {
    // Null is treated as absent, so it turns into an exception instead of being returned.
    RealizerConfiguration conf = (RealizerConfiguration)configurations.get(name);
    if (conf==null) {
      throw new IllegalArgumentException("Given configuration for " +
          "GenericNodeRealizer does not exist: \"" + name + "\"");
    }
    return conf;
  }
  
  /**
   * Applies a configuration to a realizer.
   * @param realizer The realizer that will be configured with the settings.
   * @param configurationName The name of a previously registered configuration.
   */
  public void applyConfiguration(GenericNodeRealizer realizer, String configurationName) 
  {
    // This throws before the realizer is touched, so an unknown name leaves it unchanged.
    RealizerConfiguration newConfig = getConfiguration(configurationName);
    // The check is by identity. Re-registering the same name creates a new object, so applying it
    // again does trigger a refresh.
    if (realizer.configuration!=newConfig) {
      // apply configuration only if not already applied
      realizer.configuration = newConfig;
      RealizerConfigs.refresh(realizer);
    }
  }

  /**
   * Returns unmodifiable set of all registered configuration names.
   * 
   * @return an unmodifiable Set of all registered configuration names.
   */
  public Set getConfigurationNames() {
    return configurationNames;
  }
    
  /**
   * Realizers that already reference the removed configuration keep using it. An unknown name is
   * silently ignored.
   */
  public void unregister(String configurationName) 
  {
    configurations.remove(configurationName);
  }

  /**
   * Lets the updater of the realizer's configuration, if there is one,
   * update the realizer and then refreshes the realizer.
   * @param realizer the realizer to be refreshed 
   */
  static void refresh(GenericNodeRealizer realizer)
  {
    // Requires realizer.configuration to be non-null. The updater runs first so that
    // configurationChanged and repaint see its result.
    RealizerUpdater b = realizer.configuration.updater;
    if (b != null) {
      b.update(realizer);
    }

    realizer.configurationChanged();
    realizer.repaint();
  }
  
  /**
   * The configuration built here is not registered. The name only labels it, and each call creates
   * a separate object.
   */
  static void applyNewConfiguration(GenericNodeRealizer realizer, 
                                        String configurationName, 
                                        Map settings)
  {
    // simply create new configuration
    realizer.configuration 
        = createConfiguration(configurationName, settings);
    RealizerConfigs.refresh(realizer);
  }
  
  
  /**
   * Absent keys leave the matching field null. A value of the wrong type under a key throws
   * ClassCastException, and a null map throws NullPointerException.
   */
  private static RealizerConfiguration createConfiguration(
      String configurationName, Map settings)
  {
    RealizerConfiguration newConfig = 
        new RealizerConfiguration(configurationName);
    newConfig.nodeSettings = 
        (NodeSettings) settings.get(NodeSettings.class);
    newConfig.nodeEditorFactory = 
        (NodeEditorFactory) settings.get(NodeEditorFactory.class);
    newConfig.labelSettings = 
        (LabelSettings) settings.get(LabelSettings.class);
    newConfig.shapeSettings = 
        (ShapeSettings) settings.get(ShapeSettings.class);
    newConfig.portSettings = 
        (PortSettings) settings.get(PortSettings.class);
    newConfig.hitTester = 
        (HitTester) settings.get(HitTester.class);
    newConfig.edgeSettings = 
        (EdgeSettings) settings.get(EdgeSettings.class);
    newConfig.arrowSettings = 
        (ArrowSettings) settings.get(ArrowSettings.class);
    newConfig.textSettings = 
        (TextSettings) settings.get(TextSettings.class);
    newConfig.groupSettings = 
        (GroupSettings) settings.get(GroupSettings.class);
    newConfig.borderSettings = 
        (BorderSettings) settings.get(BorderSettings.class);
    newConfig.treeNodeConfig = 
        (TreeNodeConfig) settings.get(TreeNodeConfig.class);
    newConfig.viewSettings = 
        (ViewSettings) settings.get(ViewSettings.class);
    newConfig.updater = 
        (RealizerUpdater) settings.get(RealizerUpdater.class);
    newConfig.labelEditSettings = 
        (LabelEditSettings) settings.get(LabelEditSettings.class);
    newConfig.selectionSettings = 
        (SelectionSettings) settings.get(SelectionSettings.class);
    newConfig.sizeSettings = 
        (SizeSettings) settings.get(SizeSettings.class);
    return newConfig;
  }

  RealizerConfigs(RealizerConfigsAccess access) {
    this();
  }
}
