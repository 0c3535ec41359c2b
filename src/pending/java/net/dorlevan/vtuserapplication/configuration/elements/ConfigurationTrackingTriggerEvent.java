package net.dorlevan.vtuserapplication.configuration.elements;

import p5.a_2;

import app.model5.Label;

/**
 * Names one event that a user property is tied to. Only the label is read.
 */
public class ConfigurationTrackingTriggerEvent {

    private Label data;

    public static a_2<Label, ConfigurationTrackingTriggerEvent> Transformer = (n) -> new ConfigurationTrackingTriggerEvent(n);

    public String getEventName() {
        return data.label;
    }

    public ConfigurationTrackingTriggerEvent(Label data) {
        this.data = data;
    }
}
