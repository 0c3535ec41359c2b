/*
 * Looks up translated strings by id in the properties map of a NamedMap.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.NamedMap;

public class ConfigurationLanguageTranslation {
    private NamedMap raw;

    /**
     * Returns null for a null id, for an id not in the map, and for an id mapped to null, so
     * callers cannot tell these cases apart.
     */
    public String getTranslationById(String id){
        if(id != null && raw.properties.keySet().contains(id)) {
            return raw.properties.get(id);
        }
        return null;
    }

    public ConfigurationLanguageTranslation(NamedMap raw){
        this.raw = raw;
    }

    public static Function<NamedMap, ConfigurationLanguageTranslation> Transformer = new Function<NamedMap, ConfigurationLanguageTranslation>(){
        @Override
        public ConfigurationLanguageTranslation apply(NamedMap raw) {
            return new ConfigurationLanguageTranslation(raw);
        }
    };

}
