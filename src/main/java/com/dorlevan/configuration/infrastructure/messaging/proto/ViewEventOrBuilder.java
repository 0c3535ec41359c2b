/*
 * Read accessors for a view event message: seven string fields (component id, component tag,
 * context id, event type, sequence id, view id and visual area), each readable as a String or as
 * UTF-8 ByteString, plus the protobuf default-instance and initialization methods.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ViewEventOrBuilder extends MessageLiteOrBuilder {
    String getComponentId();

    ByteString getComponentIdBytes();

    String getComponentTag();

    ByteString getComponentTagBytes();

    String getContextId();

    ByteString getContextIdBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    String getEventType();

    ByteString getEventTypeBytes();

    String getSequenceId();

    ByteString getSequenceIdBytes();

    String getViewId();

    ByteString getViewIdBytes();

    String getVisualArea();

    ByteString getVisualAreaBytes();

    @Override
    boolean isInitialized();
}
