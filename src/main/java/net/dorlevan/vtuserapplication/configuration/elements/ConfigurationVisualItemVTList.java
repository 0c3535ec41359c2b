/*
 * List item whose attribute keys are split by a SELECTED prefix. Keys with the prefix are hidden
 * from getAttribute and getAttributesKeys and are reached through getSelectedAttribute instead,
 * while their suffixes are collected once at construction into selectedAttributes. The item also
 * holds a ListCursor and an image object that callers set and read. Nothing in this class fills
 * them.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.HashSet;
import java.util.Set;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import app.crypto.ListCursor;
import app.config3.ConfigBuilder;
import app.model5.Node;

public class ConfigurationVisualItemVTList extends ConfigurationVisualItem {
	
    public static Function<ConfigurationVisualItem.ComponentWrapper, ConfigurationVisualItemVTList> Transformer = new Function<ConfigurationVisualItem.ComponentWrapper, ConfigurationVisualItemVTList>() {
        @Override
        public ConfigurationVisualItemVTList apply(ConfigurationVisualItem.ComponentWrapper structure) {
            return new ConfigurationVisualItemVTList(structure);
        }
    };

    /**
     * Creates a list item from a new node named VTListItem, with no extras put on it, and gives it
     * the passed component as parent.
     */
    public static ConfigurationVisualItemVTList buildItem(ConfigurationVisualComponent component) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTListItem";

        Node node = builder.build();

        return new ConfigurationVisualItemVTList(new ComponentWrapper(node, component));
    }

    @Override
    public Set<String> getAttributesKeys() {
        Set<String> keys = super.getAttributesKeys();

        Predicate<String> filtering = new Predicate<String>() {
            @Override
            public boolean apply(String elem) {
                // Stored keys are already upper-cased and stripped of hyphens, so an attribute
                // written as "selected-color" is stored as SELECTEDCOLOR and is dropped here.
                return !elem.startsWith("SELECTED");
            }
        };

        // Sets.filter returns a live view over the base key set, so keys added later through
        // putAttribute are filtered as well.
        return Sets.filter(keys, filtering);
    }

    public String getSelectedAttribute(String key) {
        // The prefix is added before normalization, so getSelectedAttribute("color") looks up
        // SELECTEDCOLOR. Calling super skips this class's own SELECTED check.
        return super.getAttribute("SELECTED" + key);
    }

    public ConfigurationVisualItemVTList(ConfigurationVisualItem.ComponentWrapper structure) {
        super(structure);
        // Field initializers run after super() and before this line, so selectedAttributes already
        // exists here and the base table is already filled. The base class's loadAttributes is
        // private and is not overridden by this method; each works on its own collection.
        loadAttributes();
    }


    private void loadAttributes() {

        // Uses the base key set because this class's override hides exactly the SELECTED keys. For
        // example, key SELECTEDCOLOR adds COLOR to the set.
        for (String key : super.getAttributesKeys()) {
            // if it starts with SELECTED
            if (key.startsWith("SELECTED")) {
                selectedAttributes.add(key.substring("SELECTED".length()));
            }
        }
    }

    private ListCursor arrayReaderAdapter = null;

    public ListCursor getArrayReaderAdapter() {
        return arrayReaderAdapter;
    }

    @Override
    public String getAttribute(String key) {
        // The raw argument is checked before normalization, so only an argument that starts with
        // upper-case SELECTED returns null. A lower-case "selectedcolor" passes through and still
        // finds SELECTEDCOLOR.
        if (key.startsWith("SELECTED")) {
            return null;
        }

        return super.getAttribute(key);
    }

    private Object image = null;

    public Object getImage() {
        return image;
    }

    /**
     * Holds the normalized suffixes that follow SELECTED and is filled only in the constructor, so
     * a later putAttribute with a SELECTED key does not add to it. The getter returns this set
     * itself, not a copy.
     */
    private Set<String> selectedAttributes = new HashSet<String>();

    public Set<String> getSelectedAttributesKeys() {
        return selectedAttributes;
    }

    public void setArrayReaderAdapter(ListCursor arrayReaderAdapter) {
        this.arrayReaderAdapter = arrayReaderAdapter;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
