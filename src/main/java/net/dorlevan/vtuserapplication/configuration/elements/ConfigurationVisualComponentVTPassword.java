/*
 * Password component that extends the input component, sharing that class's behaviour and input
 * interface; register adds a factory under "VTPASSWORDCOMPONENT" that creates this subclass
 * instead of a plain input.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTPassword extends ConfigurationVisualComponentVTInput {
    public ConfigurationVisualComponentVTPassword(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTPassword(component);
            }

            @Override
            public String key() {
                return "VTPASSWORDCOMPONENT";
            }
        });
    }
}
