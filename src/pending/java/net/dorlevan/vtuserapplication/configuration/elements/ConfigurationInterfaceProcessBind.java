package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.NamePair;

public class ConfigurationInterfaceProcessBind {
    private NamePair raw;

    public ConfigurationInterfaceProcessBind(NamePair raw){
        this.raw = raw;
    }

    public String getName() {
        return raw.first;
    }

    public String getProcess(){
        return raw.second;
    }

    public static Mapper<NamePair, ConfigurationInterfaceProcessBind> Transformer = new Mapper<NamePair, ConfigurationInterfaceProcessBind>(){
        @Override
        public ConfigurationInterfaceProcessBind apply(NamePair raw) {
            return new ConfigurationInterfaceProcessBind(raw);
        }
    };
}
