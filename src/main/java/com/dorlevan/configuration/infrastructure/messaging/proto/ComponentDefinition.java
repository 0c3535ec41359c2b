/*
 * Read-only view of a protobuf lite message that describes a component. It has four string fields,
 * each also readable as raw bytes, and four repeated fields of ports and process specs that can be
 * read by index or as a list.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ComponentDefinition extends
    MessageLiteOrBuilder {

  String getType();
  ByteString
      getTypeBytes();

  String getId();
  ByteString
      getIdBytes();

  String getAction();
  ByteString
      getActionBytes();

  String getOnload();
  ByteString
      getOnloadBytes();

  java.util.List<Port>
      getInputsList();
  /**
   * Valid indexes run from zero to getInputsCount() minus one, and each indexed getter below
   * follows the same rule with its own count.
   */
  Port getInputs(int index);
  int getInputsCount();

  java.util.List<Port>
      getOutputsList();
  Port getOutputs(int index);
  int getOutputsCount();

  java.util.List<ProcessSpec> 
      getMessagesList();
  ProcessSpec getMessages(int index);
  int getMessagesCount();

  java.util.List<ProcessSpec> 
      getEventsList();
  ProcessSpec getEvents(int index);
  int getEventsCount();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
  
}
