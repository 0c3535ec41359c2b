/*
 * Wraps a Record as a theme whose lines are exposed as ConfigurationThemeElement views through a
 * lazy Lists.transform, so elements are rebuilt on each access rather than stored.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Record;

public class ConfigurationTheme {

    private Record data;

    public static Function<Record, ConfigurationTheme> Transformer = (n) -> new ConfigurationTheme(n);

    public List<ConfigurationThemeElement> getElements() {
        return Lists.transform(data.lines, ConfigurationThemeElement.Transformer);
    }

    public ConfigurationTheme(Record data) {
        this.data = data;
    }
}
