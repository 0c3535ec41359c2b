package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.TripleLabel;

public class ConfigurationLambda {
    private TripleLabel raw;

    public ConfigurationLambda(TripleLabel raw){
        this.raw = raw;
    }

    public String getID(){
        return raw.label;
    }

    public String getScript(){
        return raw.value;
    }

    public static Mapper<TripleLabel, ConfigurationLambda> Transformer = new Mapper<TripleLabel, ConfigurationLambda>(){
        @Override
        public ConfigurationLambda apply(TripleLabel raw) {
            return new ConfigurationLambda(raw);
        }
    };
}
