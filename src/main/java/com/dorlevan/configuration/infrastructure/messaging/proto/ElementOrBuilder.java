package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

public interface ElementOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getName();
    List<ElementConfig> getElementsList();
    int getElementsCount();
    ElementConfig getElements(int index);
    int getAttributesCount();
    boolean containsAttributes(String key);
    @Deprecated
    Map<String, String> getAttributes();
    Map<String, String> getAttributesMap();
    String getAttributesOrDefault(String key, String defaultValue);
    String getAttributesOrThrow(String key);
}
