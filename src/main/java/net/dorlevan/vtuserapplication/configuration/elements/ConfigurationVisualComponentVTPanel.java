/*
 * Panel container that can come from a configuration node or be assembled in code from existing
 * components; register maps "VTPANELCOMPONENT" to a factory for it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config3.ConfigBuilder;

import app.model5.Node;

public class ConfigurationVisualComponentVTPanel extends ConfigurationVisualComponentContainer {
    /**
     * Shortcut for an empty panel: no components and no params.
     */
    public static ConfigurationVisualComponentVTPanel buildComponent() {
        return buildComponent(new ArrayList<ConfigurationVisualComponent>(), new HashMap<String, String>());
    }

    /**
     * Only each component's node is used. The nodes are added to a new "VTPanelComponent" node
     * together with the params as extras, and the panel is then built from that node, so the
     * passed component objects themselves are not kept.
     */
    public static ConfigurationVisualComponentVTPanel buildComponent(List<ConfigurationVisualComponent> components, Map<String, String> params) {
        List<Node> componentsNode = new ArrayList<>();
        for(ConfigurationVisualComponent comp : components) {
            componentsNode.add(comp.component);
        }

        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.name = "VTPanelComponent";
        configBuilder.addFilters(componentsNode);
        configBuilder.putExtras(params);
        Node component = configBuilder.build();
        return new ConfigurationVisualComponentVTPanel(component);
    }

    public ConfigurationVisualComponentVTPanel(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTPanel(component);
            }

            @Override
            public String key() {
                return "VTPANELCOMPONENT";
            }
        });
    }
}
