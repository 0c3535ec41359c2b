/*
 * Text component that can be created in two ways: by the factory registered under
 * "VTTEXTCOMPONENT", or directly from a key-value map through buildComponent(). The constructor is
 * private, so every instance comes from one of these two paths.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Map;

import app.config3.ConfigBuilder;
import app.model5.Node;

public class ConfigurationVisualComponentVTText extends ConfigurationVisualComponent {
	
	/**
	 * Builds a node whose name is set to "VTTextComponent" and passes the map entries to
	 * putExtras, then wraps that node. The name's letter case differs from the factory key.
	 */
	public static ConfigurationVisualComponentVTText buildComponent(Map<String, String> map) {
		ConfigBuilder builder = new ConfigBuilder();

        builder.name = "VTTextComponent";
        builder.putExtras(map);

        Node node = builder.build();

        return new ConfigurationVisualComponentVTText(node);
    }
	
	private ConfigurationVisualComponentVTText(Node componentStructure) {
        super(componentStructure);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTText(componentStructure);
            }

            @Override
            public String key() {
                return "VTTEXTCOMPONENT";
            }
        });
    }
}
