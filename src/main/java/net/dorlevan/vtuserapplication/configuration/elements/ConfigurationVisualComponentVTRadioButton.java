/*
 * Wraps a configuration node as the component registered under the key "VTRADIOCOMPONENT" and
 * declares ConfigurationVisualComponentInputInterface. The class never calls register() itself, so
 * it can only be built through the factory after some caller has run register().
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTRadioButton extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public ConfigurationVisualComponentVTRadioButton(Node componentStructure) {
        super(componentStructure);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTRadioButton(componentStructure);
            }

            @Override
            public String key() {
                return "VTRADIOCOMPONENT";
            }
        });
    }
}
