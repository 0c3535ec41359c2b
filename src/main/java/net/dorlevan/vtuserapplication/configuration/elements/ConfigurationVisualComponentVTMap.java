/*
 * Non-container map component that holds no state of its own; the constructor only passes the node
 * to the base class, and register adds a factory that creates it for the "VTMAPCOMPONENT" key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTMap extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTMap(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTMap(component);
            }

            @Override
            public String key() {
                return "VTMAPCOMPONENT";
            }
        });
    }
}
