package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import p5.a_2;

import q5.j_2;

import app.model5.Row;

/**
 * A tracking user property with its name, value and value type, plus its associated trigger
 * events, which are recomputed per call.
 */
public class ConfigurationTrackingUserProperty {

    private Row data;

    public static a_2<Row, ConfigurationTrackingUserProperty> Transformer = (n) -> new ConfigurationTrackingUserProperty(n);


    public List<ConfigurationTrackingTriggerEvent> getAssociatedTriggerEvents() {
        return j_2.c(data.triggerEvents, ConfigurationTrackingTriggerEvent.Transformer);
    }

    public String getUserPropertyName() {
        return data.name;
    }

    public String getUserPropertyValue() {
        return data.value;
    }

    public String getUserPropertyValueType() {
        return data.valueType;
    }

    public ConfigurationTrackingUserProperty(Row data) {
        this.data = data;
    }
}
