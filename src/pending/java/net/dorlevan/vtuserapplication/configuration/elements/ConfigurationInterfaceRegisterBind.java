package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.KeyValue3;

public class ConfigurationInterfaceRegisterBind {
    private KeyValue3 raw;

    public ConfigurationInterfaceRegisterBind(KeyValue3 raw){
        this.raw = raw;
    }

    public String getName(){
        return raw.key;
    }

    public String getRegister(){
        return raw.value;
    }

    public static Mapper<KeyValue3, ConfigurationInterfaceRegisterBind> Transformer = new Mapper<KeyValue3, ConfigurationInterfaceRegisterBind>(){
        @Override
        public ConfigurationInterfaceRegisterBind apply(KeyValue3 raw) {
            return new ConfigurationInterfaceRegisterBind(raw);
        }
    };
}
