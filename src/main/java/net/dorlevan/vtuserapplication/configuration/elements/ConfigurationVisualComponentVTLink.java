/*
 * Link component built on the base container, so it can hold child components through that class;
 * register adds a factory that creates it for the "VTLINKCOMPONENT" key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTLink extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTLink(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTLink(component);
            }

            @Override
            public String key() {
                return "VTLINKCOMPONENT";
            }
        });
    }
}
