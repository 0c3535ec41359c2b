/*
 * Image component that can be read from a configuration node or built in code; register maps the
 * "VTIMAGECOMPONENT" key to a factory for it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Map;

import app.config3.ConfigBuilder;

import app.model5.Node;

public class ConfigurationVisualComponentVTImage extends ConfigurationVisualComponent {
    /**
     * Builds a node named "VTImageComponent" whose extras are the given params, adds no child
     * nodes, then wraps the node; an empty map gives an image with no extras.
     */
    public static ConfigurationVisualComponentVTImage buildComponent(Map<String, String> params) {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.name = "VTImageComponent";
        configBuilder.putExtras(params);
        Node component = configBuilder.build();
        return new ConfigurationVisualComponentVTImage(component);
    }

    public ConfigurationVisualComponentVTImage(Node component) {
        super(component);

    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTImage(component);
            }

            @Override
            public String key() {
                return "VTIMAGECOMPONENT";
            }
        });
    }
}
