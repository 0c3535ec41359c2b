/*
 * Read-only view shared by a component-definition message and its builder: a name, a component
 * class string, repeated Breakpoint and Component lists, and a string-to-string attributes map.
 * Strings are offered both as String and as ByteString, and the map through whole-map, count,
 * containment and per-key lookups.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ComponentDefinitionOrBuilder extends MessageLiteOrBuilder {

    boolean containsAttributes(String key);

    @Deprecated
    Map<String, String> getAttributes();

    int getAttributesCount();

    Map<String, String> getAttributesMap();

    String getAttributesOrDefault(String key, String defaultValue);

    String getAttributesOrThrow(String key);

    Breakpoint getBreakpoints(int index);

    int getBreakpointsCount();

    List<Breakpoint> getBreakpointsList();

    String getComponentClass();

    ByteString getComponentClassBytes();

    Component getComponents(int index);

    int getComponentsCount();

    List<Component> getComponentsList();

    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    @Override
    boolean isInitialized();
}
