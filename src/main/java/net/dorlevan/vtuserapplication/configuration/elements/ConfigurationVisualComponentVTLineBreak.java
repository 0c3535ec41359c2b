/*
 * Line break component with no state of its own: the constructor only hands the node to the base
 * class, and register adds a factory creating it for the "VTLINEBREAKCOMPONENT" key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTLineBreak extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTLineBreak(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTLineBreak(component);
            }

            @Override
            public String key() {
                return "VTLINEBREAKCOMPONENT";
            }
        });
    }
}
