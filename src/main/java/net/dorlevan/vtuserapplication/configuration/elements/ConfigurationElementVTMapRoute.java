/*
 * Visual component for the "VTMAPROUTECOMPONENT" key that adds no behaviour to
 * ConfigurationVisualComponent. register adds a factory for this key through
 * ConfigurationVisualComponent.registerFactory. Transformer builds the same type directly from a
 * Node.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Node;

public class ConfigurationElementVTMapRoute extends ConfigurationVisualComponent {

    /**
     * Installs an anonymous factory that pairs the key with this class's constructor.
     */
    public static void register(){
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {

            @Override
            public String key() {
                return "VTMAPROUTECOMPONENT";
            }

            @Override
            public ConfigurationVisualComponent create(Node raw) {
                return new ConfigurationElementVTMapRoute(raw);
            }
        });
    }

    public ConfigurationElementVTMapRoute(Node raw) {
        super(raw);
    }

    public static Function<Node, ConfigurationElementVTMapRoute> Transformer = new Function<Node, ConfigurationElementVTMapRoute>() {

        @Override
        public ConfigurationElementVTMapRoute apply(Node raw) {
            return new ConfigurationElementVTMapRoute(raw);
        }
    };
}
