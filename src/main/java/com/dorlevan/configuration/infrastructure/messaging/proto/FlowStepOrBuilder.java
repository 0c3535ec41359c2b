/*
 * Read accessors for a flow step message: a numeric id, the function type and next step as strings
 * or UTF-8 bytes, and optional function and error-handler messages whose presence is checked with
 * the has methods.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FlowStepOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    Function getFunction();

    String getFunctionType();

    ByteString getFunctionTypeBytes();

    int getId();

    String getNextStep();

    ByteString getNextStepBytes();

    ErrorHandler getOnError();

    boolean hasFunction();

    boolean hasOnError();

    @Override
    boolean isInitialized();
}
