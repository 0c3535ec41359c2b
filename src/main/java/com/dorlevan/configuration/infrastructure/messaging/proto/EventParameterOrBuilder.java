package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;

public interface EventParameterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    int getId();
    String getName();
    ByteString getNameBytes();
    String getValue();
    ByteString getValueBytes();
    String getValueType();
    ByteString getValueTypeBytes();
}
