/*
 * Read-only view of a protobuf lite message that pairs an id string with a string-to-string
 * attribute map, which can be queried by key or read whole.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ElementAttributes extends
    MessageLiteOrBuilder {

  String getId();
  ByteString
      getIdBytes();

  int getAttributesCount();
  boolean containsAttributes(
          String key);
  /**
   * Use {@link #getAttributesMap()} instead.
   */
  @Deprecated
  java.util.Map<String, String>
  getAttributes();
  java.util.Map<String, String>
  getAttributesMap();

  /**
   * Falls back to defaultValue for a missing key, so this is the lookup to use when an absent key
   * is expected rather than an error.
   */
  String getAttributesOrDefault(
          String key,
      String defaultValue);

  String getAttributesOrThrow(
          String key);

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
