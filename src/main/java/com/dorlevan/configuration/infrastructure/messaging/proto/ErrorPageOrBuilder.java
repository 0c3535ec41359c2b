/*
 * Read-only accessors shared by ErrorBranch and its Builder: the next string, both as text and as
 * UTF-8 bytes, and indexed or whole-list access to ErrorDetail entries.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorPageOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    ErrorDetail getErrors(int i);

    int getErrorsCount();

    List<ErrorDetail> getErrorsList();

    String getNext();

    ByteString getNextBytes();

    @Override
    boolean isInitialized();
}
