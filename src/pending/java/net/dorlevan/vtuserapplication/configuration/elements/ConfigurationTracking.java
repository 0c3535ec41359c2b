package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import p5.a_2;

import q5.j_2;

import app.model5.Report;

/**
 * Tracking setup over a Report. Events come from notes, general parameters from sections, and user
 * properties from rows. Each list is recomputed per call.
 */
public class ConfigurationTracking {

    private Report data;

    public static a_2<Report, ConfigurationTracking> Transformer = (n) -> new ConfigurationTracking(n);

    public List<ConfigurationTrackingEvent> getEvents() {
        return j_2.c(data.notes, ConfigurationTrackingEvent.Transformer);
    }

    public List<ConfigurationTrackingGeneralParameter> getGeneralParameters() {
        return j_2.c(data.sections, ConfigurationTrackingGeneralParameter.Transformer);
    }

    public List<ConfigurationTrackingUserProperty> getUserProperties() {
        return j_2.c(data.rows, ConfigurationTrackingUserProperty.Transformer);
    }

    public ConfigurationTracking(Report data) {
        this.data = data;
    }
}
