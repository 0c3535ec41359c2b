/*
 * Non-container component for HTML area nodes: the constructor only passes the node to the base
 * class, and register adds a factory that builds this class for the "VTHTMLAREACOMPONENT" key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTHTMLArea extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTHTMLArea(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTHTMLArea(component);
            }

            @Override
            public String key() {
                return "VTHTMLAREACOMPONENT";
            }
        });
    }
}
