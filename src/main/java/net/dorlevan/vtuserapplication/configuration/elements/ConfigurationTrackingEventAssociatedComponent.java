/*
 * Describes where a tracked event applies, read straight from an Address record: the component id,
 * tag, context id, event type, sequence id, view id and visual area come from city, street, phone,
 * region, name, postalCode and country respectively. Nothing is stored beyond the record.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

import app.model5.Address;

public class ConfigurationTrackingEventAssociatedComponent {

    private Address data;

    public static Function<Address, ConfigurationTrackingEventAssociatedComponent> Transformer = (n) -> new ConfigurationTrackingEventAssociatedComponent(n);

    public String getComponentId() {
        return data.city;
    }

    public String getComponentTag() {
        return data.street;
    }

    public String getContextId() {
        return data.phone;
    }

    public String getEventType() {
        return data.region;
    }

    public String getSequenceId() {
        return data.name;
    }

    public String getViewId() {
        return data.postalCode;
    }

    public String getVisualArea() {
        return data.country;
    }

    public ConfigurationTrackingEventAssociatedComponent(Address data) {
        this.data = data;
    }
}
