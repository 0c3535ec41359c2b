/*
 * Abstract base for leaf items built from a node together with the component that holds it. The
 * constructor unpacks a ComponentWrapper and then copies the node's attributes into a private
 * table under normalized keys. getAttribute and putAttribute normalize keys the same way, so
 * lookups ignore hyphens and letter case.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Hashtable;
import java.util.Set;

import app.model5.Node;

public abstract class ConfigurationVisualItem implements Cloneable {
	
	/**
	 * Carries a node and its parent as a single argument, so the pair fits one-input Functions
	 * such as the Transformers. Its fields are read only through the static getters.
	 */
	public static class ComponentWrapper {
        private Node component;
        private ConfigurationVisualComponent parent;

        public ComponentWrapper(Node component, ConfigurationVisualComponent parent) {
            this.component = component;
            this.parent = parent;
        }

        public static Node getComponent(ComponentWrapper data) {
            return data.component;
        }

        public static ConfigurationVisualComponent getParent(ComponentWrapper data) {
            return data.parent;
        }
    }

    protected Node component;
    private ConfigurationVisualComponent parent;

    /**
     * This table is the item's own copy of the node's attributes, so putAttribute changes the
     * table and not the node. Hashtable rejects null keys and values, so a node attribute with a
     * null value makes construction throw.
     */
    private Hashtable<String, String> attributes = new Hashtable<>();

    private void loadAttributes() {
        // Keys that differ only in hyphens or case collapse to one entry, and the value copied
        // last wins.
        for (String key : component.attributes.keySet()) {
            attributes.put(normalizeKey(key), component.attributes.get(key));
        }
    }

    public ConfigurationVisualItem(ComponentWrapper structure) {
        component = ComponentWrapper.getComponent(structure);
        parent = ComponentWrapper.getParent(structure);

        loadAttributes();
    }

    /**
     * Removes every hyphen and then upper-cases the key. For example, "font-size", "FONTSIZE" and
     * "Font-Size" all map to FONTSIZE.
     */
    private static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    public String getAttribute(String key) {
        return attributes.get(normalizeKey(key));
    }

    public Set<String> getAttributesKeys() {
        // Returns the table's live key set, so every key in it is already normalized and later
        // putAttribute calls show up in it.
        return attributes.keySet();
    }

    public ConfigurationVisualComponent getParent() {
        return parent;
    }


    public void putAttribute(String key, String value) {
        attributes.put(normalizeKey(key), value);
    }

    public void setParent(ConfigurationVisualComponent parent) {
        this.parent = parent;
    }
}
