package com.dorlevan.configuration.infrastructure.storage.proto;

import com.google.protobuf.ByteString;

public interface ModuleDescriptorOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getHash();
    ByteString getHashBytes();
    String getId();
    ByteString getIdBytes();
    String getName();
    ByteString getNameBytes();
    String getGroup();
    ByteString getGroupBytes();
    String getType();
    ByteString getTypeBytes();
}
