/*
 * Registers the "VTLIBRARYCOMPONENT" key, but its factory builds a
 * ConfigurationVisualComponentVTWidget from the node rather than an instance of this class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTLibrary extends ConfigurationVisualComponent {
    /**
     * Only constructor; it passes a null node to the base class.
     */
    protected ConfigurationVisualComponentVTLibrary() {
        super(null);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTWidget(component);
            }

            @Override
            public String key() {
                return "VTLIBRARYCOMPONENT";
            }
        });
    }
}
