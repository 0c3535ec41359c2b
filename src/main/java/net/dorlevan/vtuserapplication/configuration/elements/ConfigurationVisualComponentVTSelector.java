/*
 * Component for nodes registered under "VTSELECTORCOMPONENT" that exposes its item-selector child
 * nodes as ConfigurationElementVTItemSelector objects. register() installs the factory. getItems()
 * reads the inherited component's children afresh on every call, so it reflects whatever children
 * the node holds at that moment.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import app.model5.Node;

public class ConfigurationVisualComponentVTSelector extends
        ConfigurationVisualComponent {


    public ConfigurationVisualComponentVTSelector(Node componentStructure) {
        super(componentStructure);
    }

    public List<ConfigurationElementVTItemSelector> getItems() {
        // Keeps children whose text equals VTITEMSELECTORCOMPONENT in any letter case, in their
        // original order. For example, children [A, VtItemSelectorComponent, B] yield one item.
        Collection<Node> filtrationResult = Collections2.filter(
                component.children,
                new Predicate<Node>() {
            @Override
            public boolean apply(Node elem) {
                // A child with null text throws NullPointerException here, because
                // equalsIgnoreCase is called on elem.text.
                return elem.text.equalsIgnoreCase("VTITEMSELECTORCOMPONENT");
            }
        });

        // Copying into an ArrayList fixes which children were selected at call time.
        // Lists.transform returns a lazy view, so each get() on the result runs the Transformer
        // again and returns a new object.
        return Lists.transform(new ArrayList<>(filtrationResult),
                ConfigurationElementVTItemSelector.Transformer);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node componentStructure) {
                return new ConfigurationVisualComponentVTSelector(componentStructure);
            }

            @Override
            public String key() {
                return "VTSELECTORCOMPONENT";
            }
        });
    }
}
