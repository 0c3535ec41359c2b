/*
 * Top-level tracking configuration over a Report: notes become events, sections general parameters
 * and rows user properties. Each getter returns a lazy Lists.transform view, so nothing is copied
 * and each element is wrapped on access.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import com.google.common.base.Function;

import com.google.common.collect.Lists;

import app.model5.Report;

public class ConfigurationTracking {

    private Report data;

    public static Function<Report, ConfigurationTracking> Transformer = (n) -> new ConfigurationTracking(n);

    public List<ConfigurationTrackingEvent> getEvents() {
        // A null list here makes Lists.transform throw a NullPointerException.
        return Lists.transform(data.notes, ConfigurationTrackingEvent.Transformer);
    }

    public List<ConfigurationTrackingGeneralParameter> getGeneralParameters() {
        return Lists.transform(data.sections, ConfigurationTrackingGeneralParameter.Transformer);
    }

    public List<ConfigurationTrackingUserProperty> getUserProperties() {
        return Lists.transform(data.rows, ConfigurationTrackingUserProperty.Transformer);
    }

    public ConfigurationTracking(Report data) {
        this.data = data;
    }
}
