/*
 * Container component for logical container nodes that adds no behaviour beyond the base
 * container; register adds a factory that creates it for the "VTLOGICALCONTAINERCOMPONENT" key
 * from matching configuration nodes.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTLogicalContainer extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTLogicalContainer(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTLogicalContainer(component);
            }

            @Override
            public String key() {
                return "VTLOGICALCONTAINERCOMPONENT";
            }
        });
    }
}
