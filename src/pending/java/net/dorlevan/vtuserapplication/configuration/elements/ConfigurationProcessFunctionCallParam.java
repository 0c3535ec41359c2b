package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.Element3;

public class ConfigurationProcessFunctionCallParam {
    private Element3 raw;

    public ConfigurationProcessFunctionCallParam(Element3 raw){
        this.raw = raw;
    }

    public String getOrder() {
        return raw.attributes.get("order");
    }

    public String getValue() {
        return raw.attributes.get("value");
    }

    public static Mapper<Element3, ConfigurationProcessFunctionCallParam> Transformer = new Mapper<Element3, ConfigurationProcessFunctionCallParam>(){

        @Override
        public ConfigurationProcessFunctionCallParam apply(Element3 raw) {
            return new ConfigurationProcessFunctionCallParam(raw);
        }
    };
}
