/*
 * Declares the read-only view of a profile message: a string id and name, an isDefault flag, and a
 * string-to-string attributes map read per key or as a whole.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Map;

public interface ProfileOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean containsAttributes(String key);

    @Override // com.google.protobuf.MessageLiteOrBuilder
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * Of the two accessors that return the whole attributes map, only getAttributes is marked
     * deprecated.
     */
    @Deprecated
    Map<String, String> getAttributes();

    int getAttributesCount();

    Map<String, String> getAttributesMap();

    String getAttributesOrDefault(String key, String defaultValue);

    String getAttributesOrThrow(String key);

    String getId();

    com.google.protobuf.ByteString getIdBytes();

    boolean getIsDefault();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
