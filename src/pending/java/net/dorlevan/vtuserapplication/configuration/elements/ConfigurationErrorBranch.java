package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import base.Mapper;

import collect.Lists;

import app.model5.Section;

public class ConfigurationErrorBranch {
    private Section raw;

    private ConfigurationErrorBranch(Section raw) {
        this.raw = raw;
    }

    public List<ConfigurationError> getErrors() {
        return Lists.transform(raw.items, ConfigurationError.Transformer);
    }

    public String getNext() {
        return raw.title;
    }

    public static Mapper<Section, ConfigurationErrorBranch> Transformer = new Mapper<Section, ConfigurationErrorBranch>() {

        public ConfigurationErrorBranch apply(Section raw) {
            return new ConfigurationErrorBranch(raw);
        }
    };

}
