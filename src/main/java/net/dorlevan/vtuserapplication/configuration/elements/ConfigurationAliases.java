/*
 * Wraps a Sections object and exposes two alias lists: array aliases taken from its extras, and
 * register aliases taken from its items.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Sections;

public class ConfigurationAliases {
    private Sections raw;

    public List<ConfigurationAlias> getArraysAliases(){
        // Lists.transform returns a live view, so every element access builds a new
        // ConfigurationAlias, and later changes to raw.extras show through.
        return Lists.transform(raw.extras, ConfigurationAlias.Transformer);
    }

    public List<ConfigurationAlias> getRegistersAliases(){
        return Lists.transform(raw.items, ConfigurationAlias.Transformer);
    }

    public ConfigurationAliases(Sections raw){
        this.raw = raw;
    }

    public static Function<Sections, ConfigurationAliases> Transformer = new Function<Sections, ConfigurationAliases>(){

        @Override
        public ConfigurationAliases apply(Sections raw) {
            return new ConfigurationAliases(raw);
        }
    };
}
