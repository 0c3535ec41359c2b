/*
 * Exposes a NamedValue as a configuration parameter: its title, upper-cased, is the name and its
 * caption is the value.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.NamedValue;

public class ConfigurationParameter {
    private NamedValue raw;

    public String getParameter(){
        // Upper-cases with the default locale on every call; a null title throws a
        // NullPointerException.
        return raw.title.toUpperCase();
    }

    public String getValue(){
        return raw.caption;
    }

    public ConfigurationParameter(NamedValue raw){
        this.raw = raw;
    }

    public static Function<NamedValue, ConfigurationParameter> Transformer = new Function<NamedValue, ConfigurationParameter>(){
        @Override
        public ConfigurationParameter apply(NamedValue raw) {
            return new ConfigurationParameter(raw);
        }
    };
}
