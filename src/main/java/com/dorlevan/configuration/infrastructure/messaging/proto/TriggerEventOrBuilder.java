/*
 * Read-only accessors for a message with an int event id and an event name, the name available
 * both as text and as UTF-8 bytes.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TriggerEventOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getEventId();

    String getEventName();

    ByteString getEventNameBytes();

    @Override
    boolean isInitialized();
}
