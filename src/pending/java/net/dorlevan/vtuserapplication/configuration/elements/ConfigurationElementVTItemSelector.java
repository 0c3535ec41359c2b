package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.Node;

public class ConfigurationElementVTItemSelector extends ConfigurationVisualComponent {
    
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

    public static Mapper<Node, ConfigurationElementVTItemSelector> Transformer = new Mapper<Node, ConfigurationElementVTItemSelector>() {

        @Override
        public ConfigurationElementVTItemSelector apply(Node raw) {
            return new ConfigurationElementVTItemSelector(raw);
        }
    };
}
