/*
 * Container component for framed panel nodes that adds nothing to the base container; its only own
 * behaviour is register, which adds a factory creating it for the "VTFRAMEDPANELCOMPONENT" key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTFramedPanel extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTFramedPanel(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTFramedPanel(component);
            }

            @Override
            public String key() {
                return "VTFRAMEDPANELCOMPONENT";
            }
        });
    }
}
