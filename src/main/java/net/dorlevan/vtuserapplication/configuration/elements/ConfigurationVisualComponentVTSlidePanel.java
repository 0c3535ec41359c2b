/*
 * Container subclass for nodes registered under "VTSLIDEPANELCOMPONENT" that adds nothing beyond
 * its superclass. register() hands registerFactory an anonymous factory whose create() wraps the
 * given node and whose key() returns that string.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTSlidePanel extends ConfigurationVisualComponentContainer {
    public ConfigurationVisualComponentVTSlidePanel(Node componentStructure) {
        super(componentStructure);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTSlidePanel(componentStructure);
            }

            @Override
            public String key() {
                return "VTSLIDEPANELCOMPONENT";
            }
        });
    }
}
