/*
 * Builds visual component objects from Node records and keeps their attributes. Transformer picks
 * a factory by the node's upper-cased text from a static registry, then tries the default factory,
 * then makes a plain instance. Each construction takes a type-prefixed id from a shared counter
 * and copies the node's attributes under normalized keys. Factories must be registered before
 * nodes are transformed, since lookup happens at build time.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import app.model5.Node;

public class ConfigurationVisualComponent implements Cloneable {

    /**
     * Static registry shared by every subclass; keys are stored upper-cased.
     */
    private static final Map<String, ComponentFactory> factories = new HashMap<>();
    private static ComponentFactory defaultFactory = null;
    /**
     * Shared across all instances; each new id takes the current value and then increments it.
     */
    private static int instanceCounter = 0;
    public static com.google.common.base.Function<Node, ConfigurationVisualComponent> Transformer = (n) -> {
        ConfigurationVisualComponent component;
        // A node with null text throws a NullPointerException on toUpperCase.
        if (ConfigurationVisualComponent.getFactories().containsKey(n.text.toUpperCase())) {
            component = ((ComponentFactory) ConfigurationVisualComponent.getFactories().get(n.text.toUpperCase())).create(n);
        } else {
            if (ConfigurationVisualComponent.getDefaultFactory() == null) {
                component = new ConfigurationVisualComponent(n);
            } else {
                component = ConfigurationVisualComponent.getDefaultFactory().create(n);
            }
        }
        return component;
    };
    /**
     * Filled only through putInheritedAttribute; starts empty.
     */
    private Hashtable<String, String> inheritedAttributes = new Hashtable();
    private Hashtable<String, String> attributes = new Hashtable();
    private String uniqueId;
    protected Node component;

    public ConfigurationVisualComponent(Node component) {
        this.component = component;
        // generateId runs before copyAttributes and reads component.text, so the node must be
        // assigned first.
        this.generateId();
        this.copyAttributes();
    }

    /**
     * Drops every hyphen and upper-cases, so "font-size", "FontSize" and "fontsize" all map to
     * FONTSIZE.
     */
    private static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    public static Map getFactories() {
        return factories;
    }

    @Deprecated
    public static void registerFactory(ConfigurationVisualComponent.ComponentFactory factory) {
        // Keys are upper-cased the same way Transformer looks them up; a second factory with the
        // same key replaces the first.
        factories.remove(factory.key().toUpperCase());
        factories.put(factory.key().toUpperCase(), factory);
    }

    public static ComponentFactory getDefaultFactory() {
        return defaultFactory;
    }

    @Deprecated
    public static void setDefaultFactory(ConfigurationVisualComponent.ComponentFactory factory) {
        defaultFactory = factory;
    }

    private void copyAttributes() {
        Map<String, String> orginalAttrs = this.component.attributes;

        for (String key : orginalAttrs.keySet()) {
            this.attributes.put(normalizeKey(key), orginalAttrs.get(key));
        }

    }

    private void generateId() {
        // For example, a node with text VTButton and counter 4 gets VTButton_4, leaving the
        // counter at 5.
        this.uniqueId = this.getComponentType() + "_" + String.valueOf(instanceCounter++);
    }

    @Override
    public ConfigurationVisualComponent clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so both Hashtables are cloned to keep attribute
        // edits on the copy from reaching the original; the Node stays shared.
        ConfigurationVisualComponent returnValue = (ConfigurationVisualComponent) super.clone();
        returnValue.inheritedAttributes = (Hashtable) this.inheritedAttributes.clone();
        returnValue.attributes = (Hashtable) this.attributes.clone();
        return returnValue;
    }

    public ConfigurationVisualComponent clone(boolean autoNamete) throws CloneNotSupportedException {
        ConfigurationVisualComponent returnValue = (ConfigurationVisualComponent) this.clone();
        if (autoNamete) {
            // Without a new id the clone keeps the original's uniqueId.
            returnValue.generateId();
        }

        return returnValue;
    }

    public String getAttribute(String key) {
        return this.attributes.get(normalizeKey(key));
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public Set<String> getAttributesKeys() {
        return this.attributes.keySet();
    }

    public String getComponentId() {
        return this.uniqueId;
    }

    public String getComponentName() {
        return this.component.name;
    }

    public String getComponentType() {
        return this.component.text;
    }

    public String getInheritedAttribute(String key) {
        return this.inheritedAttributes.get(normalizeKey(key));
    }

    public void putAttribute(String key, String value) {
        this.attributes.put(normalizeKey(key), value);
    }

    public void putInheritedAttribute(String key, String value) {
        this.inheritedAttributes.put(normalizeKey(key), value);
    }

    public String toString() {
        return this.component.text;
    }

    public interface ComponentFactory {
        ConfigurationVisualComponent create(Node node);

        String key();
    }
}
