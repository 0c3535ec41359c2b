package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import java.util.List;

public interface BreakpointsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    String getType();
    ByteString getTypeBytes();
    List<ResourceSpec> getBreakpointsList();
    int getBreakpointsCount();
    ResourceSpec getBreakpoints(int index);
}
