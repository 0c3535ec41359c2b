package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import p5.a_2;

import q5.j_2;

import app.model5.Record;

/**
 * A theme is the list of elements in the Record's lines, recomputed on each getElements call.
 */
public class ConfigurationTheme {

    private Record data;

    public static a_2<Record, ConfigurationTheme> Transformer = (n) -> new ConfigurationTheme(n);

    public List<ConfigurationThemeElement> getElements() {
        return j_2.c(data.lines, ConfigurationThemeElement.Transformer);
    }

    public ConfigurationTheme(Record data) {
        this.data = data;
    }
}
