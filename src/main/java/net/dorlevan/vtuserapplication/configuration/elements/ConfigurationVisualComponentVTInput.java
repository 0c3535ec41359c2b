/*
 * Input component that passes its node to the base class and implements the input interface. It is
 * also the parent of the password component, and register maps "VTINPUTCOMPONENT" to a factory
 * building this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTInput extends ConfigurationVisualComponent
        implements ConfigurationVisualComponentInputInterface {
    public ConfigurationVisualComponentVTInput(Node component) {
        super(component);

    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTInput(component);
            }

            @Override
            public String key() {
                return "VTINPUTCOMPONENT";
            }
        });
    }
}
