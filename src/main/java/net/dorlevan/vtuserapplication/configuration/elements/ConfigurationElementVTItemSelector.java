/*
 * Visual component for the "VTITEMSELECTOR" key that adds no behaviour to
 * ConfigurationVisualComponent. register adds a factory for this key through
 * ConfigurationVisualComponent.registerFactory. Transformer builds the same type directly, without
 * consulting any registry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Node;

public class ConfigurationElementVTItemSelector extends ConfigurationVisualComponent {
    
    /**
     * Installs an anonymous factory that pairs the key with this class's constructor.
     */
    public static void register(){
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            
            @Override
            public String key() {
                return "VTITEMSELECTOR";
            }
            
            @Override
            public ConfigurationVisualComponent create(Node raw) {
                return new ConfigurationElementVTItemSelector(raw);
            }
        });
    }

    public ConfigurationElementVTItemSelector(Node raw) {
        super(raw);
    }

    public static Function<Node, ConfigurationElementVTItemSelector> Transformer = new Function<Node, ConfigurationElementVTItemSelector>() {

        @Override
        public ConfigurationElementVTItemSelector apply(Node raw) {
            return new ConfigurationElementVTItemSelector(raw);
        }
    };
}
