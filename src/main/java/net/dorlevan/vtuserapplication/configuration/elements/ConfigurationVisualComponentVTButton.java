/*
 * Button component subclass; register() puts a factory under VTBUTTONCOMPONENT into the shared
 * registry so Transformer creates this class for matching nodes, case ignored.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTButton extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTButton(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTButton(component);
            }

            public String key() {
                return "VTBUTTONCOMPONENT";
            }
        });
    }
}
