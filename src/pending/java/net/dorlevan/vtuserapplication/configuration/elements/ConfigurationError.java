package net.dorlevan.vtuserapplication.configuration.elements;

import base.Mapper;

import app.model5.Token;

public class ConfigurationError {
    private Token raw;

    private ConfigurationError(Token raw) {
        this.raw = raw;
    }

    public String getCode() {
        return raw.secret;
    }

    public String getNext() {
        return raw.issuer;
    }

    public String getType() {
        return raw.key;
    }

    public boolean shouldProcessParentFirst() {  return raw.active; }

    public static Mapper<Token, ConfigurationError> Transformer = new Mapper<Token, ConfigurationError>() {

        @Override
        public ConfigurationError apply(Token raw) {
            return new ConfigurationError(raw);
        }
    };
}
