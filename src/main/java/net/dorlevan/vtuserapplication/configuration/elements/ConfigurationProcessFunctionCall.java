/*
 * Wraps an Element3 "fcall" node, reading its method and output attributes and exposing its
 * "callparam" children as ConfigurationProcessFunctionCallParam objects.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

import com.google.common.collect.Collections2;
import java.util.Collection;
import com.google.common.collect.Lists;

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
        // Children match only when their text is exactly "callparam"; the matches are copied into
        // a list in document order and then wrapped lazily on access.
        Collection params = Collections2.filter(raw.children, new Predicate<Element3>() {
            @Override
            public boolean apply(Element3 element3) {
                return element3.text.equals("callparam");
            }
        });
        return Lists.transform(new ArrayList(params), ConfigurationProcessFunctionCallParam.Transformer);
    }

    public static Function<Element3, ConfigurationProcessFunctionCall> Transformer = new Function<Element3, ConfigurationProcessFunctionCall>(){

        @Override
        public ConfigurationProcessFunctionCall apply(Element3 raw) {
            return new ConfigurationProcessFunctionCall(raw);
        }
    };
}
