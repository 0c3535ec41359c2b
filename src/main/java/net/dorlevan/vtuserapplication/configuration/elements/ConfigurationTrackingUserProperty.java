/*
 * One tracked user property over a Row, exposing its name, value and value type plus the events
 * that trigger it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Row;

public class ConfigurationTrackingUserProperty {

    private Row data;

    public static Function<Row, ConfigurationTrackingUserProperty> Transformer = (n) -> new ConfigurationTrackingUserProperty(n);


    public List<ConfigurationTrackingTriggerEvent> getAssociatedTriggerEvents() {
        // Each trigger event is wrapped on access from data.triggerEvents; the result follows
        // later changes to that list.
        return Lists.transform(data.triggerEvents, ConfigurationTrackingTriggerEvent.Transformer);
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
