/*
 * Visual component that holds children built from its node's child nodes through Transformer, so
 * each child gets its own factory-chosen type. registerAsDefault makes every node type without its
 * own registered factory become a container.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.collect.Lists;

import app.model5.Node;

public abstract class ConfigurationVisualComponentContainer extends ConfigurationVisualComponent {

    List<ConfigurationVisualComponent> children;

    public ConfigurationVisualComponentContainer(Node component) {
        super(component);
        // Lazy view built once; every get re-runs Transformer and so constructs a new child with a
        // new id.
        children = Lists.transform(component.children,
                            ConfigurationVisualComponent.Transformer);
    }

    public ConfigurationVisualComponent getComponent(int position){
        // Builds a fresh transformed list on each call, so the child returned differs in identity
        // and id from the one in children.
        return Lists.transform(this.component.children, ConfigurationVisualComponent.Transformer).get(position);
    }

    public List<ConfigurationVisualComponent> getComponentsList(){
        return Lists.transform(this.component.children, ConfigurationVisualComponent.Transformer);
    }

    public static void registerAsDefault() {
        ConfigurationVisualComponent.setDefaultFactory(new ConfigurationVisualComponent.ComponentFactory() {
            public ConfigurationVisualComponent create(Node component) {
                // Anonymous subclass because the class is abstract.
                return new ConfigurationVisualComponentContainer(component) {
                };
            }

            public String key() {
                return "GENERIC";
            }
        });
    }

    public int getComponentsListSize() {
        return this.children.size();
    }

    public ConfigurationVisualComponent getConfigurationVisualComponent(int position) {
        return this.children.get(position);
    }

    public List<ConfigurationVisualComponent> getConfigurationVisualComponentList() {
        return this.children;
    }
}
