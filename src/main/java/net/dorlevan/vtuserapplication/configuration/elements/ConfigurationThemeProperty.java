/*
 * Read-only key/value pair for a theme element, reading the property id from the key and the value
 * from the value field of a KeyValue2.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.KeyValue2;

public class ConfigurationThemeProperty {

    private KeyValue2 data;

    public static Function<KeyValue2, ConfigurationThemeProperty> Transformer = (n) -> new ConfigurationThemeProperty(n);


    public String getPropertyId() {
        return data.key;
    }

    public String getValue() {
        return data.value;
    }

    public ConfigurationThemeProperty(KeyValue2 data) {
        this.data = data;
    }
}
