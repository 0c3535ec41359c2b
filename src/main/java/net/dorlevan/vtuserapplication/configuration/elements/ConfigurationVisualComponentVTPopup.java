/*
 * Popup container that can come from a configuration node or be assembled from components in code;
 * register maps "VTPOPUPCOMPONENT" to a factory for it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config3.ConfigBuilder;

import app.model5.Node;

public class ConfigurationVisualComponentVTPopup extends ConfigurationVisualComponentContainer {

    /**
     * Collects the node of each given component and adds those nodes to a new "VTPopupComponent"
     * node with the params as extras, then builds the popup from that node. Only the nodes are
     * kept, not the component objects. Unlike the panel, there is no overload taking no arguments.
     */
    public static ConfigurationVisualComponentVTPopup buildComponent(List<ConfigurationVisualComponent> components, Map<String, String> params) {
        List<Node> componentsNode = new ArrayList<>();
        for(ConfigurationVisualComponent comp : components) {
            componentsNode.add(comp.component);
        }

        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.name = "VTPopupComponent";
        configBuilder.addFilters(componentsNode);
        configBuilder.putExtras(params);
        Node component = configBuilder.build();
        return new ConfigurationVisualComponentVTPopup(component);
    }

    public ConfigurationVisualComponentVTPopup(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTPopup(component);
            }

            @Override
            public String key() {
                return "VTPOPUPCOMPONENT";
            }
        });
    }
}
