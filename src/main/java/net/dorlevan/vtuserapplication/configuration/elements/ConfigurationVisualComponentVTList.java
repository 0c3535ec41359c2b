/*
 * Turns a list component node into list items. Each child whose text is "VTListItem", ignoring
 * case, is wrapped with this component as owner and converted by the list item Transformer; other
 * children are ignored here. The class implements the input interface, and register maps
 * "VTLISTCOMPONENT" to a factory for it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import app.model5.Node;

public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponent
        implements ConfigurationVisualComponentInputInterface {

    private List<ConfigurationVisualItemVTList> listItems;

    public ConfigurationVisualComponentVTList(Node component) {
        super(component);

        Collection<Node> listsItemsFieldEntry = Collections2
                .filter(component.children, new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return input.text.equalsIgnoreCase("VTListItem");
                    }
                });

        // Only a view over the filtered view; nothing is built until the copy below walks it.
        Collection<ConfigurationVisualItem.ComponentWrapper> wrappedComponents =
                Collections2.transform(listsItemsFieldEntry, new Function<Node, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(Node input) {
                        return new ConfigurationVisualItem.ComponentWrapper(input, ConfigurationVisualComponentVTList.this);
                    }
                });

        // The copy builds the items once during construction, so getListItems returns stable
        // objects; a node with no list item children yields an empty list.
        listItems = new ArrayList<>(Lists.transform(
                new ArrayList<>(wrappedComponents),
                ConfigurationVisualItemVTList.Transformer));

    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public ConfigurationVisualComponent create(Node component) {
                return new ConfigurationVisualComponentVTList(component);
            }

            @Override
            public String key() {
                return "VTLISTCOMPONENT";
            }
        });
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this component's items.
     */
    public List<ConfigurationVisualItemVTList> getListItems() {
        return listItems;
    }
}
