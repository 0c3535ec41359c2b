package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import p5.a_2;

import q5.j_2;

import app.model5.Event;

/**
 * A tracked event: its name, the components it is attached to, and its parameters. Both lists are
 * recomputed on every call.
 */
public class ConfigurationTrackingEvent {

    private Event data;

    public static a_2<Event, ConfigurationTrackingEvent> Transformer = (n) -> new ConfigurationTrackingEvent(n);

    public List<ConfigurationTrackingEventAssociatedComponent> getAssociatedComponents() {
        return j_2.c(data.associatedComponents, ConfigurationTrackingEventAssociatedComponent.Transformer);
    }

    public List<ConfigurationTrackingEventParameter> getEventParameters() {
        return j_2.c(data.eventParameters, ConfigurationTrackingEventParameter.Transformer);
    }

    public String getName() {
        return data.name;
    }

    public ConfigurationTrackingEvent(Event data) {
        this.data = data;
    }
}
