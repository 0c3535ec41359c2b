package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import base.Mapper;

import collect.Lists;

import app.model5.Sections;

public class ConfigurationAliases {
    private Sections raw;

    public List<ConfigurationAlias> getArraysAliases(){
        return Lists.transform(raw.extras, ConfigurationAlias.Transformer);
    }

    public List<ConfigurationAlias> getRegistersAliases(){
        return Lists.transform(raw.items, ConfigurationAlias.Transformer);
    }

    public ConfigurationAliases(Sections raw){
        this.raw = raw;
    }

    public static Mapper<Sections, ConfigurationAliases> Transformer = new Mapper<Sections, ConfigurationAliases>(){

        @Override
        public ConfigurationAliases apply(Sections raw) {
            return new ConfigurationAliases(raw);
        }
    };
}
