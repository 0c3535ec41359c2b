/*
 * Wraps a Label so a user property can name the event that triggers it; only the label text is
 * exposed, as the event name.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Label;

public class ConfigurationTrackingTriggerEvent {

    private Label data;

    public static Function<Label, ConfigurationTrackingTriggerEvent> Transformer = (n) -> new ConfigurationTrackingTriggerEvent(n);

    public String getEventName() {
        return data.label;
    }

    public ConfigurationTrackingTriggerEvent(Label data) {
        this.data = data;
    }
}
