/*
 * Hidden component that implements the input interface but adds no behaviour of its own; register
 * adds a factory for the "VTHIDDENCOMPONENT" key, so matching nodes are created as instances of
 * this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTHidden extends ConfigurationVisualComponent
        implements ConfigurationVisualComponentInputInterface {
    public ConfigurationVisualComponentVTHidden(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTHidden(component);
            }

            @Override
            public String key() {
                return "VTHIDDENCOMPONENT";
            }
        });
    }
}
