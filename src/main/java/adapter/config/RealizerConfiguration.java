/*
 * A named configuration with one optional slot per kind of realizer setting. Package code assigns
 * the fields directly and reads them when it applies the configuration.
 */
package adapter.config;

import y.view.tree.TreeNodeConfig;

/**
 * A named set of settings that RealizerConfigs applies to a GenericNodeRealizer; unset settings are null.
 */
public class RealizerConfiguration {
    final String name;
    NodeSettings nodeSettings;
    NodeEditorFactory nodeEditorFactory;
    LabelSettings labelSettings;
    ShapeSettings shapeSettings;
    PortSettings portSettings;
    HitTester hitTester;
    EdgeSettings edgeSettings;
    ArrowSettings arrowSettings;
    TextSettings textSettings;
    GroupSettings groupSettings;
    BorderSettings borderSettings;
    TreeNodeConfig treeNodeConfig;
    ViewSettings viewSettings;
    RealizerUpdater updater;
    LabelEditSettings labelEditSettings;
    SelectionSettings selectionSettings;
    SizeSettings sizeSettings;

    /**
     * Only package code can create a configuration; the name is fixed for its whole life, while
     * every setting can be replaced.
     */
    RealizerConfiguration(String name) {
        this.name = name;
    }
}
