package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

public interface ElementConfigOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  @Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  /**
   * <code>string tag = 1;</code>
   * @return The tag.
   */
  String getTag();
  /**
   * <code>string tag = 1;</code>
   * @return The bytes for tag.
   */
  com.google.protobuf.ByteString
      getTagBytes();

  /**
   * <code>string elementClass = 2;</code>
   * @return The elementClass.
   */
  String getElementClass();
  /**
   * <code>string elementClass = 2;</code>
   * @return The bytes for elementClass.
   */
  com.google.protobuf.ByteString
      getElementClassBytes();

  /**
   * <code>repeated Property properties = 3;</code>
   */
  List<Property> 
      getPropertiesList();
  /**
   * <code>repeated Property properties = 3;</code>
   */
  Property getProperties(int index);
  /**
   * <code>repeated Property properties = 3;</code>
   */
  int getPropertiesCount();

  @Override
  boolean isInitialized();
}
