/*
 * Read accessors, shared by a protobuf lite message and its builder, for a language code and a
 * string-to-string translations map.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Map;

public interface LocalizedTranslations extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    String getLang();

    com.google.protobuf.ByteString getLangBytes();

    int getTranslationsCount();

    boolean containsTranslations(String key);

    /**
     * Use {@link #getTranslationsMap()} instead.
     */
    @Deprecated
    Map<String, String> getTranslations();

    Map<String, String> getTranslationsMap();

    /**
     * Yields defaultValue when key is absent, so callers need not call containsTranslations first.
     */
    String getTranslationsOrDefault(String key, String defaultValue);

    /**
     * Unlike the OrDefault variant, an absent key raises an exception instead of returning a
     * value.
     */
    String getTranslationsOrThrow(String key);

    @Override
    boolean isInitialized();
}
