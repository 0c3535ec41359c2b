/*
 * Wraps a Catalog as one themed element: the title gives the element tag, the subtitle its class,
 * and the entries become ConfigurationThemeProperty views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Catalog;

public class ConfigurationThemeElement {
    private Catalog data;

    public static Function<Catalog, ConfigurationThemeElement> Transformer = (n) -> new ConfigurationThemeElement(n);

    public String getElementClass() {
        return data.subtitle;
    }

    public String getElementTag() {
        return data.title;
    }

    public List<ConfigurationThemeProperty> getProperties() {
        // Lazy view; each get wraps the underlying entry anew, so returned property objects are
        // not the same instance across calls.
        return Lists.transform(data.entries, ConfigurationThemeProperty.Transformer);
    }

    public ConfigurationThemeElement(Catalog data) {
        this.data = data;
    }
}
