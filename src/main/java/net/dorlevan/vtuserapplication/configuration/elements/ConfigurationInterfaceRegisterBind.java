/*
 * Binds an interface name to a register, read from the key and value of a KeyValue3. Transformer
 * lets lists of entries be mapped lazily.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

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

    public static Function<KeyValue3, ConfigurationInterfaceRegisterBind> Transformer = new Function<KeyValue3, ConfigurationInterfaceRegisterBind>(){
        @Override
        public ConfigurationInterfaceRegisterBind apply(KeyValue3 raw) {
            return new ConfigurationInterfaceRegisterBind(raw);
        }
    };
}
