package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

public interface ConfigNodeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getId();
    int getAttributesCount();
    boolean containsAttributes(String key);
    String getAttributesOrDefault(String key, String defaultValue);
    String getAttributesOrThrow(String key);
    List<ElementGroup> getItemsList();
    int getItemsCount();
    ElementGroup getItems(int index);
    List<Element2> getElementsList();
    int getElementsCount();
    Element2 getElements(int index);
}
