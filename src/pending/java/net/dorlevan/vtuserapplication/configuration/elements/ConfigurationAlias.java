package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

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

    public static Mapper<Marker, ConfigurationAlias> Transformer = new Mapper<Marker, ConfigurationAlias>(){

        @Override
        public ConfigurationAlias apply(Marker raw) {
            return new ConfigurationAlias(raw);
        }
    };
}
