/*
 * Read-only view of a Token as an error rule: its secret is the code, its issuer the next target,
 * its key the type, and its active flag whether the parent is processed first. The constructor is
 * private, so instances come only from Transformer.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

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

    public static Function<Token, ConfigurationError> Transformer = new Function<Token, ConfigurationError>() {

        @Override
        public ConfigurationError apply(Token raw) {
            return new ConfigurationError(raw);
        }
    };
}
