package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;

public interface ResourceSpecOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    boolean getBase();
    String getName();
    ByteString getNameBytes();
    String getSize();
    ByteString getSizeBytes();
}
