package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.LabeledMapEntry;

/** A configured language: its id (the entry's name) and whether it is the default one (the entry's flag). */
public class ConfigurationLanguage {
    private LabeledMapEntry raw;

    public String getId() {
        return raw.getName();
    }

    public boolean isDefault() {
        return raw.getEnabled();
    }

    public ConfigurationLanguage(LabeledMapEntry raw) {
        this.raw = raw;
    }

    /** The language used when the configuration names none: no id, so no translation is found for it. */
    public static ConfigurationLanguage buildDefaultLanguage() {
        return new ConfigurationLanguage(new LabeledMapEntry());
    }

    public static Function<LabeledMapEntry, ConfigurationLanguage> Transformer = new Function<LabeledMapEntry, ConfigurationLanguage>() {
        @Override
        public ConfigurationLanguage apply(LabeledMapEntry raw) {
            return new ConfigurationLanguage(raw);
        }
    };
}
