package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Element3;

/** A register that a call-API step sets before the call: its id and value. */
public class ConfigurationProcessFunctionVTCallAPIItem {
    private Element3 raw;

    public ConfigurationProcessFunctionVTCallAPIItem(Element3 raw) {
        this.raw = raw;
    }

    public String getRegisterId() {
        return raw.attributes.get("registerid");
    }

    public String getValue() {
        return raw.attributes.get("value");
    }

    public static Function<Element3, ConfigurationProcessFunctionVTCallAPIItem> Transformer = new Function<Element3, ConfigurationProcessFunctionVTCallAPIItem>() {
        @Override
        public ConfigurationProcessFunctionVTCallAPIItem apply(Element3 raw) {
            return new ConfigurationProcessFunctionVTCallAPIItem(raw);
        }
    };
}
