/*
 * Read-only accessors shared by a message and its builder: a repeated list of Component entries
 * and four text fields. Each text field can be read as a String or as a ByteString.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ScreenSequenceOrBuilder extends MessageLiteOrBuilder {
   /**
    * Indexed access into the list that getComponentsList returns; getComponentsCount gives its
    * size.
    */
   Component getComponents(int index);

   int getComponentsCount();

   List<Component> getComponentsList();

   @Override
   MessageLite getDefaultInstanceForType();

   String getName();

   ByteString getNameBytes();

   String getSequence();

   ByteString getSequenceBytes();

   String getView();

   ByteString getViewBytes();

   String getVisualArea();

   ByteString getVisualAreaBytes();

   @Override
   boolean isInitialized();
}
