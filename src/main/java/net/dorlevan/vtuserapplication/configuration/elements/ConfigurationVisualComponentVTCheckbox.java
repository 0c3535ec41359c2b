/*
 * Checkbox component marked as an input through ConfigurationVisualComponentInputInterface;
 * register() adds a factory keyed VTCHECKBOXCOMPONENT so Transformer builds this class for nodes
 * with that text, in any letter case.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTCheckbox extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public ConfigurationVisualComponentVTCheckbox(Node Node) {
        super(Node);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTCheckbox(component);
            }

            public String key() {
                return "VTCHECKBOXCOMPONENT";
            }
        });
    }
}
