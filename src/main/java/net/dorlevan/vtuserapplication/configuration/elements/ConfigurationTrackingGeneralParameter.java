/*
 * Read-only view of a general tracking parameter over a DetailedRecord, mapping name, type, value
 * and value type from titleText, summary, detail and footer; every getter reads the record on each
 * call, so later record changes show through.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.DetailedRecord;

public class ConfigurationTrackingGeneralParameter {

    private DetailedRecord data;

    public static Function<DetailedRecord, ConfigurationTrackingGeneralParameter> Transformer = (n) -> new ConfigurationTrackingGeneralParameter(n);

    public String getName() {
        return data.titleText;
    }

    public String getType() {
        return data.summary;
    }

    public String getValue() {
        return data.detail;
    }

    public String getValueType() {
        return data.footer;
    }

    public ConfigurationTrackingGeneralParameter(DetailedRecord data) {
        this.data = data;
    }
}
