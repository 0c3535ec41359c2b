/*
 * Visual component for the "VTMAPMARKERCOMPONENT" key that adds no behaviour to
 * ConfigurationVisualComponent. register adds a factory for this key through
 * ConfigurationVisualComponent.registerFactory. Transformer builds the same type directly from a
 * Node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Node;

public class ConfigurationElementVTMapMarker extends ConfigurationVisualComponent {
    
    /**
     * Installs an anonymous factory that pairs the key with this class's constructor.
     */
    public static void register(){
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            
            @Override
            public String key() {
                return "VTMAPMARKERCOMPONENT";
            }
            
            @Override
            public ConfigurationVisualComponent create(Node raw) {
                return new ConfigurationElementVTMapMarker(raw);
            }
        });
    }

    public ConfigurationElementVTMapMarker(Node raw) {
        super(raw);
    }

    public static Function<Node, ConfigurationElementVTMapMarker> Transformer = new Function<Node, ConfigurationElementVTMapMarker>() {

        @Override
        public ConfigurationElementVTMapMarker apply(Node raw) {
            return new ConfigurationElementVTMapMarker(raw);
        }
    };
}
