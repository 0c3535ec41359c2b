/*
 * Read-only accessors for a message with code, type and next strings, each available as text and
 * as UTF-8 bytes, plus a processParentFirst boolean.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface StepOrBuilder extends MessageLiteOrBuilder {
    String getCode();

    ByteString getCodeBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getNext();

    ByteString getNextBytes();

    boolean getProcessParentFirst();

    String getType();

    ByteString getTypeBytes();

    @Override
    boolean isInitialized();
}
