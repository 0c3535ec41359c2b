/*
 * One tracked event over an Event record: a name plus two lazily wrapped lists, associated
 * components and event parameters, each mapped through its type's Transformer on every element
 * access.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Event;

public class ConfigurationTrackingEvent {

    private Event data;

    public static Function<Event, ConfigurationTrackingEvent> Transformer = (n) -> new ConfigurationTrackingEvent(n);

    public List<ConfigurationTrackingEventAssociatedComponent> getAssociatedComponents() {
        // The returned list is read-through: its size and contents follow
        // data.associatedComponents.
        return Lists.transform(data.associatedComponents, ConfigurationTrackingEventAssociatedComponent.Transformer);
    }

    public List<ConfigurationTrackingEventParameter> getEventParameters() {
        return Lists.transform(data.eventParameters, ConfigurationTrackingEventParameter.Transformer);
    }

    public String getName() {
        return data.name;
    }

    public ConfigurationTrackingEvent(Event data) {
        this.data = data;
    }
}
