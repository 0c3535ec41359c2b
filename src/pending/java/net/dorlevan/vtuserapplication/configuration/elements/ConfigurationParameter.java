package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.NamedValue;

public class ConfigurationParameter {
    private NamedValue raw;

    public String getParameter(){
        return raw.title.toUpperCase();
    }

    public String getValue(){
        return raw.caption;
    }

    public ConfigurationParameter(NamedValue raw){
        this.raw = raw;
    }

    public static Mapper<NamedValue, ConfigurationParameter> Transformer = new Mapper<NamedValue, ConfigurationParameter>(){
        @Override
        public ConfigurationParameter apply(NamedValue raw) {
            return new ConfigurationParameter(raw);
        }
    };
}
