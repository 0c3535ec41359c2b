/*
 * Progress bar component with no state of its own: the constructor hands the node to the base
 * class, and register adds a factory creating it for the "VTPROGRESSBARCOMPONENT" key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTProgressBar extends ConfigurationVisualComponent {
    public ConfigurationVisualComponentVTProgressBar(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTProgressBar(component);
            }

            @Override
            public String key() {
                return "VTPROGRESSBARCOMPONENT";
            }
        });
    }
}
