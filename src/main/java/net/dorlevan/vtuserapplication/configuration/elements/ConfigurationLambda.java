/*
 * Exposes a TripleLabel as a script identified by its label, with the script text taken from its
 * value, plus a Transformer for lazy list mapping.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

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

    public static Function<TripleLabel, ConfigurationLambda> Transformer = new Function<TripleLabel, ConfigurationLambda>(){
        @Override
        public ConfigurationLambda apply(TripleLabel raw) {
            return new ConfigurationLambda(raw);
        }
    };
}
