package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Element3;

/** A condition of a branch step: the operation and value type it compares with, the value, and the result it gives. */
public class ConfigurationProcessFunctionVTBranchCondition {
    private Element3 raw;

    public ConfigurationProcessFunctionVTBranchCondition(Element3 raw) {
        this.raw = raw;
    }

    public String getOperation() {
        return raw.attributes.get("operation");
    }

    public String getType() {
        return raw.attributes.get("type");
    }

    public String getValue() {
        return raw.attributes.get("value");
    }

    public String getResult() {
        return raw.attributes.get("result");
    }

    public static Function<Element3, ConfigurationProcessFunctionVTBranchCondition> Transformer = new Function<Element3, ConfigurationProcessFunctionVTBranchCondition>() {
        @Override
        public ConfigurationProcessFunctionVTBranchCondition apply(Element3 raw) {
            return new ConfigurationProcessFunctionVTBranchCondition(raw);
        }
    };
}
