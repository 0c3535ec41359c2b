/*
 * Subclass for nodes registered under "VTTEXTAREACOMPONENT" that adds no behavior to
 * ConfigurationVisualComponent. It becomes buildable by the factory only after register() has
 * handed registerFactory a factory that wraps each given node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTTextArea extends ConfigurationVisualComponent {
	
	public ConfigurationVisualComponentVTTextArea(Node componentStructure) {
        super(componentStructure);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTTextArea(componentStructure);
            }

            @Override
            public String key() {
                return "VTTEXTAREACOMPONENT";
            }
        });
    }
}
