package com.dorlevan.configuration.infrastructure.messaging.proto;


public interface ConfigItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    int getId();
    String getName();
    com.google.protobuf.ByteString getNameBytes();
    String getType();
    com.google.protobuf.ByteString getTypeBytes();
    String getValue();
    com.google.protobuf.ByteString getValueBytes();
    String getValueType();
    com.google.protobuf.ByteString getValueTypeBytes();
}
