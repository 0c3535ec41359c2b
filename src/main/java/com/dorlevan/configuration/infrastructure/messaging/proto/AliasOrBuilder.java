package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;

public interface AliasOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getName();
    ByteString getNameBytes();
    int getValue();
}
