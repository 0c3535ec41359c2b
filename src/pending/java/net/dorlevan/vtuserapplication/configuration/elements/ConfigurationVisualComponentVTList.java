package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import collections.CollectionViews;
import collections.FaceCaptureView;

import functions.Mapper;
import functions.Predicate;

import app.model5.Node;

/**
 * List input. Only children whose text is VTListItem become items, ignoring case; this class keeps
 * no other children.
 */
public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponent
        implements ConfigurationVisualComponentInputInterface {

    private List<ConfigurationVisualItemVTList> listItems;

    public ConfigurationVisualComponentVTList(Node component) {
        super(component);

        CollectionViews.FieldEntry<Node> listsItemsFieldEntry = CollectionViews
                .filter(component.children, new Predicate<Node>() {
                    @Override
                    public boolean apply(Node input) {
                        return input.text.equalsIgnoreCase("VTListItem");
                    }
                });

        // Each wrapper receives this list while its constructor is still running, before listItems
        // is assigned. A child with null text throws in the filter above.
        Collection<ConfigurationVisualItem.ComponentWrapper> wrappedComponents =
                new CollectionViews.TransformedCollection<>(listsItemsFieldEntry, new Mapper<Node, ConfigurationVisualItem.ComponentWrapper>() {
                    @Override
                    public ConfigurationVisualItem.ComponentWrapper apply(Node input) {
                        return new ConfigurationVisualItem.ComponentWrapper(input, ConfigurationVisualComponentVTList.this);
                    }
                });

        listItems = FaceCaptureView.transform(
                new ArrayList<>(wrappedComponents),
                ConfigurationVisualItemVTList.Transformer);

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
     * Returns the stored list itself, not a copy.
     */
    public List<ConfigurationVisualItemVTList> getListItems() {
        return listItems;
    }
}
