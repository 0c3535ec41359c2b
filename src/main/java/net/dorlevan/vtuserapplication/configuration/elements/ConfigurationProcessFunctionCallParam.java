/*
 * Reads a call parameter's order and value attributes from an Element3 node, both as raw strings;
 * the order is neither parsed nor used for sorting here.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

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

    public static Function<Element3, ConfigurationProcessFunctionCallParam> Transformer = new Function<Element3, ConfigurationProcessFunctionCallParam>(){

        @Override
        public ConfigurationProcessFunctionCallParam apply(Element3 raw) {
            return new ConfigurationProcessFunctionCallParam(raw);
        }
    };
}
