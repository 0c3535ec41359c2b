/*
 * Read-only view of a protobuf-lite message holding a repeated list of ProtoMessage errors and a
 * next string, readable as text or as a ByteString.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

public interface FlowResult extends com.google.protobuf.MessageLiteOrBuilder {
    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    ProtoMessage getErrors(int index);

    int getErrorsCount();

    List<ProtoMessage> getErrorsList();

    String getNext();

    com.google.protobuf.ByteString getNextBytes();

    @Override
    boolean isInitialized();
}
