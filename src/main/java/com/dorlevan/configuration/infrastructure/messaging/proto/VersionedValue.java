/*
 * Read accessors, shared by a protobuf lite message and its builder, pairing an integer version
 * with a string value also readable as bytes.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

public interface VersionedValue extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    int getVersion();

    String getValue();

    com.google.protobuf.ByteString getValueBytes();

    @Override
    boolean isInitialized();
}
