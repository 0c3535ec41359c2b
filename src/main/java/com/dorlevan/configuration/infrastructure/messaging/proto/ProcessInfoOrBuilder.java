package com.dorlevan.configuration.infrastructure.messaging.proto;

public interface ProcessInfoOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  /**
   * @return The process.
   */
  String getProcess();
  /**
   * @return The bytes for process.
   */
  com.google.protobuf.ByteString
      getProcessBytes();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  @Override
  boolean isInitialized();
}
