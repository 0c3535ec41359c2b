/*
 * Read-only view of a protobuf-lite message holding code, next and type strings, each also
 * readable as a ByteString, and a processParentFirst flag.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

public interface FlowStep2 extends com.google.protobuf.MessageLiteOrBuilder {
    String getCode();

    com.google.protobuf.ByteString getCodeBytes();

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    String getNext();

    com.google.protobuf.ByteString getNextBytes();

    boolean getProcessParentFirst();

    String getType();

    com.google.protobuf.ByteString getTypeBytes();

    @Override
    boolean isInitialized();
}
