/*
 * Read view implemented by TriggerDefinition and its Builder, so code can read the id, text fields
 * and trigger events from either one without building first.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface TriggerDefinitionOrBuilder extends MessageLiteOrBuilder {
   TriggerEvent getAssociatedTriggerEvents(int index);

   int getAssociatedTriggerEventsCount();

   /**
    * TriggerDefinition returns its backing list here, while its Builder returns an unmodifiable
    * wrapper.
    */
   List<TriggerEvent> getAssociatedTriggerEventsList();

   @Override
   MessageLite getDefaultInstanceForType();

   String getDescription();

   ByteString getDescriptionBytes();

   int getId();

   String getName();

   ByteString getNameBytes();

   String getValue();

   ByteString getValueBytes();

   String getValueType();

   ByteString getValueTypeBytes();

   @Override
   boolean isInitialized();
}
