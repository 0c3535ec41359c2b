package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import java.util.List;

public interface BreakpointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getName();
    ByteString getNameBytes();
    List<Property> getAttributesList();
    int getAttributesCount();
    Property getAttributes(int index);
}
