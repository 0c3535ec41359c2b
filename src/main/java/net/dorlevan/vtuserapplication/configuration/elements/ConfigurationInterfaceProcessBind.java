/*
 * Binds an interface name to a process name, read from the first and second entries of a NamePair.
 * Transformer lets lists of pairs be mapped lazily.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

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

    public static Function<NamePair, ConfigurationInterfaceProcessBind> Transformer = new Function<NamePair, ConfigurationInterfaceProcessBind>(){
        @Override
        public ConfigurationInterfaceProcessBind apply(NamePair raw) {
            return new ConfigurationInterfaceProcessBind(raw);
        }
    };
}
