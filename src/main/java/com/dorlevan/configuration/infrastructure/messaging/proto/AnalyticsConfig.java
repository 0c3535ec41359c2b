/*
 * Read-only accessor contract, shared by a protobuf lite message and its builder: an enabled flag,
 * a key readable as String or ByteString, and three repeated fields, each offered as a list, by
 * index and by count.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

public interface AnalyticsConfig extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean getEnabled();

    String getGtmKey();

    com.google.protobuf.ByteString getGtmKeyBytes();

    List<ConfigItem> getGeneralParametersList();

    /**
     * Valid indexes run from zero to getGeneralParametersCount() minus one; the other two repeated
     * fields pair up the same way.
     */
    ConfigItem getGeneralParameters(int index);

    int getGeneralParametersCount();

    List<TriggerDefinition> getUserPropertiesList();

    TriggerDefinition getUserProperties(int index);

    int getUserPropertiesCount();

    List<ComponentEvent> getEventsList();

    ComponentEvent getEvents(int index);

    int getEventsCount();

    @Override
    boolean isInitialized();
}
