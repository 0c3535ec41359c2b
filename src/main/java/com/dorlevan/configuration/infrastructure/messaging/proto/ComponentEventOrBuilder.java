package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import java.util.List;

public interface ComponentEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    ComponentInteractionEvent getAssociatedComponents(int index);
    int getAssociatedComponentsCount();
    List<ComponentInteractionEvent> getAssociatedComponentsList();
    ConfigEntry getEventParameters(int index);
    int getEventParametersCount();
    List<ConfigEntry> getEventParametersList();
    int getId();
    String getName();
    ByteString getNameBytes();
}
