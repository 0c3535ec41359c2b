/*
 * Read-only view of one event parameter over a CodedRecord: name from title, value from body and
 * value type from subtitle; the value is returned as a String whatever its declared type.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.CodedRecord;

public class ConfigurationTrackingEventParameter {
    private CodedRecord data;

    public static Function<CodedRecord, ConfigurationTrackingEventParameter> Transformer = (n) -> new ConfigurationTrackingEventParameter(n);


    public String getName() {
        return data.title;
    }

    public String getValue() {
        return data.body;
    }

    public String getValueType() {
        return data.subtitle;
    }

    public ConfigurationTrackingEventParameter(CodedRecord data) {
        this.data = data;
    }
}
