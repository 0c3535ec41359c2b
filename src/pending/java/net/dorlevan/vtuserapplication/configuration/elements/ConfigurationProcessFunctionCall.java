package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.List;

import base.Mapper;
import base.Predicate;

import collect.Filter;
import collect.Lists;

import app.model5.Element3;

public class ConfigurationProcessFunctionCall {
    private Element3 raw;

    public ConfigurationProcessFunctionCall(Element3 raw){
        this.raw = raw;
    }

    public String getMethod() {
        return raw.attributes.get("method");
    }

    public String getOutput() {
        return raw.attributes.get("output");
    }

    public List<ConfigurationProcessFunctionCallParam> getParams() {
        Filter.Result params = Filter.filter(raw.children, new Predicate<Element3>() {
            @Override
            public boolean apply(Element3 element3) {
                return element3.text.equals("callparam");
            }
        });
        ArrayList a = new ArrayList(params);
        return Lists.transform(a, ConfigurationProcessFunctionCallParam.Transformer);
    }

    public static Mapper<Element3, ConfigurationProcessFunctionCall> Transformer = new Mapper<Element3, ConfigurationProcessFunctionCall>(){

        @Override
        public ConfigurationProcessFunctionCall apply(Element3 raw) {
            return new ConfigurationProcessFunctionCall(raw);
        }
    };
}
