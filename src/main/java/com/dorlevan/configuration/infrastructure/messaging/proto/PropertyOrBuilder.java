package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;

public interface PropertyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getName();
    ByteString getNameBytes();
    String getValue();
    ByteString getValueBytes();
}
