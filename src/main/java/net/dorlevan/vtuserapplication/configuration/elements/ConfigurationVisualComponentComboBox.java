/*
 * Component subclass for combo boxes; register() adds a factory under key VTCOMBOBOX so
 * Transformer builds this class for nodes whose text upper-cases to that key.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentComboBox extends ConfigurationVisualComponent {

    public ConfigurationVisualComponentComboBox(Node component) {
        super(component);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentComboBox(component);
            }

            public String key() {
                return "VTCOMBOBOX";
            }
        });
    }
}
