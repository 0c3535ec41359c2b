/*
 * Wraps a Marker as a named alias, exposing its text as the name and its index as the value.
 * Transformer lets Guava list views map Marker lists lazily.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Marker;

public class ConfigurationAlias {
    private Marker raw;

    public String getName(){
        return raw.text;
    }

    public int getValue(){
        return raw.index;
    }

    public ConfigurationAlias(Marker raw){
        this.raw = raw;
    }

    public static Function<Marker, ConfigurationAlias> Transformer = new Function<Marker, ConfigurationAlias>(){

        @Override
        public ConfigurationAlias apply(Marker raw) {
            return new ConfigurationAlias(raw);
        }
    };
}
