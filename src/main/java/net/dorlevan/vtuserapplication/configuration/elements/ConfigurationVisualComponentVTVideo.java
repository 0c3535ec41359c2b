/*
 * Subclass for nodes registered under "VTVIDEOCOMPONENT" that adds no behavior to
 * ConfigurationVisualComponent. It becomes buildable by the factory only after register() has
 * handed registerFactory an anonymous factory that wraps each given node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model5.Node;

public class ConfigurationVisualComponentVTVideo extends ConfigurationVisualComponent {
	
	public ConfigurationVisualComponentVTVideo(Node componentStructure) {
        super(componentStructure);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTVideo(componentStructure);
            }

            @Override
            public String key() {
                return "VTVIDEOCOMPONENT";
            }
        });
    }
}
