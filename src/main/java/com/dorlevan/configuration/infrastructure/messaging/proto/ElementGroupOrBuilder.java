package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

public interface ElementGroupOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsAttributes(String str);
    @Deprecated
    Map<String, String> getAttributes();
    int getAttributesCount();
    Map<String, String> getAttributesMap();
    String getAttributesOrDefault(String str, String str2);
    String getAttributesOrThrow(String str);
    Element2 getElements(int i);
    int getElementsCount();
    List<Element2> getElementsList();
}
