/*
 * Holds one protobuf-lite message with a tag string (field 1), an elementClass string (field 2)
 * and a repeated list of Property messages (field 3). The message's own setters are private, so
 * changes go through the nested Builder, which calls copyOnWrite and then the matching private
 * setter on its wrapped instance. The static parseFrom and parseDelimitedFrom overloads all hand
 * DEFAULT_INSTANCE to the protobuf runtime. dynamicMethod is the hook the runtime calls to create
 * instances and builders and to fetch the schema, the default instance and the lazily built
 * parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.List;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Implements ElementConfigOrBuilder, as Builder does, so code can read fields the same way from a
 * finished message or from a builder in progress.
 */
public final class ElementConfig extends
    com.google.protobuf.GeneratedMessageLite<ElementConfig, ElementConfig.Builder> implements
    ElementConfigOrBuilder {
  /**
   * Private, so instances come only from dynamicMethod (NEW_MUTABLE_INSTANCE), from parsing, or
   * from the static DEFAULT_INSTANCE; every field starts at "" or at an empty list.
   */
  private ElementConfig() {
  }
  public static final int TAG_FIELD_NUMBER = 1;
  /**
   * Never null, because setTag rejects null and setTagBytes always stores a decoded string.
   */
  private String tag_ = "";
  /**
   * <code>string tag = 1;</code>
   * @return The tag.
   */
  @Override
  public String getTag() {
    return tag_;
  }
  /**
   * <code>string tag = 1;</code>
   * @return The bytes for tag.
   */
  @Override
  public com.google.protobuf.ByteString
      getTagBytes() {
    // Encodes tag_ as UTF-8 into a new ByteString on every call; an empty tag gives an empty
    // ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(tag_);
  }
  /**
   * <code>string tag = 1;</code>
   * @param value The tag to set.
   */
  private void setTag(
      String value) {
    // getClass() throws NullPointerException on a null argument before the assignment, so tag_
    // keeps its old value in that case.
    value.getClass();
  
    tag_ = value;
  }
  /**
   * <code>string tag = 1;</code>
   */
  private void clearTag() {
    
    // DEFAULT_INSTANCE is never modified, so this resets the field to "".
    tag_ = getDefaultInstance().getTag();
  }
  /**
   * <code>string tag = 1;</code>
   * @param value The bytes for tag to set.
   */
  private void setTagBytes(
      com.google.protobuf.ByteString value) {
    // Throws IllegalArgumentException on bytes that are not valid UTF-8, before tag_ is touched.
    checkByteStringIsUtf8(value);
    tag_ = value.toStringUtf8();
  }

  public static final int ELEMENTCLASS_FIELD_NUMBER = 2;
  private String elementClass_ = "";
  /**
   * <code>string elementClass = 2;</code>
   * @return The elementClass.
   */
  @Override
  public String getElementClass() {
    return elementClass_;
  }
  /**
   * <code>string elementClass = 2;</code>
   * @return The bytes for elementClass.
   */
  @Override
  public com.google.protobuf.ByteString
      getElementClassBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(elementClass_);
  }
  /**
   * <code>string elementClass = 2;</code>
   * @param value The elementClass to set.
   */
  private void setElementClass(
      String value) {
    // Same null rejection as setTag: a null value throws and elementClass_ is left unchanged.
    value.getClass();
  
    elementClass_ = value;
  }
  /**
   * <code>string elementClass = 2;</code>
   */
  private void clearElementClass() {
    
    elementClass_ = getDefaultInstance().getElementClass();
  }
  /**
   * <code>string elementClass = 2;</code>
   * @param value The bytes for elementClass to set.
   */
  private void setElementClassBytes(
      com.google.protobuf.ByteString value) {
    // Invalid UTF-8 throws here, so elementClass_ only ever holds decoded text.
    checkByteStringIsUtf8(value);
    elementClass_ = value.toStringUtf8();
  }

  public static final int PROPERTIES_FIELD_NUMBER = 3;
  /**
   * Starts as the shared immutable empty list; any in-place change must first go through
   * ensurePropertiesIsMutable.
   */
  private com.google.protobuf.Internal.ProtobufList<Property> properties_ =
      emptyProtobufList();
  /**
   * <code>repeated Property properties = 3;</code>
   */
  @Override
  public List<Property> getPropertiesList() {
    return properties_;
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  public List<? extends PropertyOrBuilder>
      getPropertiesOrBuilderList() {
    return properties_;
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  @Override
  public int getPropertiesCount() {
    return properties_.size();
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  @Override
  public Property getProperties(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getPropertiesCount() - 1.
    return properties_.get(index);
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  public PropertyOrBuilder getPropertiesOrBuilder(
      int index) {
    return properties_.get(index);
  }
  /**
   * Replaces an unmodifiable list with a modifiable copy holding the same elements; e.g. the first
   * addProperties on a fresh message swaps the empty list for a new one, and later calls reuse
   * that copy.
   */
  private void ensurePropertiesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Property> tmp = properties_;
    if (!tmp.isModifiable()) {
      properties_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated Property properties = 3;</code>
   */
  private void setProperties(
      int index, Property value) {
    value.getClass();
    ensurePropertiesIsMutable();
    // Replaces an existing element, so index must be below the current count.
    properties_.set(index, value);
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  private void addProperties(Property value) {
    value.getClass();
    ensurePropertiesIsMutable();
    properties_.add(value);
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  private void addProperties(
      int index, Property value) {
    value.getClass();
    ensurePropertiesIsMutable();
    // Inserts and shifts later elements right; index may equal the count, which appends.
    properties_.add(index, value);
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  private void addAllProperties(
      Iterable<? extends Property> values) {
    // AbstractMessageLite.addAll throws NullPointerException if any element is null.
    ensurePropertiesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, properties_);
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  private void clearProperties() {
    // Swaps in the shared empty list instead of clearing in place, so the next add makes a fresh
    // mutable copy again.
    properties_ = emptyProtobufList();
  }
  /**
   * <code>repeated Property properties = 3;</code>
   */
  private void removeProperties(int index) {
    ensurePropertiesIsMutable();
    // Removes the element and shifts later ones left; an out-of-range index throws.
    properties_.remove(index);
  }

  public static ElementConfig parseFrom(
      byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Throws InvalidProtocolBufferException when the bytes are not a well-formed message.
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ElementConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ElementConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ElementConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ElementConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ElementConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ElementConfig parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream; returns null when the stream is already at its end.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ElementConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ElementConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ElementConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ElementConfig parseFrom(java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ElementConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder starts with the default values: empty tag and elementClass and no properties.
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ElementConfig prototype) {
    // The builder starts with the prototype's field values.
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
            ElementConfig, Builder> implements
      ElementConfigOrBuilder {
    private Builder() {
      // Begins from DEFAULT_INSTANCE; copyOnWrite gives the builder its own instance before the
      // first change.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string tag = 1;</code>
     * @return The tag.
     */
    @Override
    public String getTag() {
      return instance.getTag();
    }
    /**
     * <code>string tag = 1;</code>
     * @return The bytes for tag.
     */
    @Override
    public com.google.protobuf.ByteString
        getTagBytes() {
      return instance.getTagBytes();
    }
    /**
     * <code>string tag = 1;</code>
     * @param value The tag to set.
     */
    public Builder setTag(
        String value) {
      // copyOnWrite runs before each mutation so a message already returned by build() is not
      // changed by later builder calls.
      copyOnWrite();
      instance.setTag(value);
      return this;
    }
    /**
     * <code>string tag = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTag() {
      copyOnWrite();
      instance.clearTag();
      return this;
    }
    /**
     * <code>string tag = 1;</code>
     * @param value The bytes for tag to set.
     */
    public Builder setTagBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTagBytes(value);
      return this;
    }

    /**
     * <code>string elementClass = 2;</code>
     * @return The elementClass.
     */
    @Override
    public String getElementClass() {
      return instance.getElementClass();
    }
    /**
     * <code>string elementClass = 2;</code>
     * @return The bytes for elementClass.
     */
    @Override
    public com.google.protobuf.ByteString
        getElementClassBytes() {
      return instance.getElementClassBytes();
    }
    /**
     * <code>string elementClass = 2;</code>
     * @param value The elementClass to set.
     */
    public Builder setElementClass(
        String value) {
      copyOnWrite();
      instance.setElementClass(value);
      return this;
    }
    /**
     * <code>string elementClass = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearElementClass() {
      copyOnWrite();
      instance.clearElementClass();
      return this;
    }
    /**
     * <code>string elementClass = 2;</code>
     * @param value The bytes for elementClass to set.
     */
    public Builder setElementClassBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setElementClassBytes(value);
      return this;
    }

    /**
     * <code>repeated Property properties = 3;</code>
     */
    @Override
    public List<Property> getPropertiesList() {
      // Wrapped read-only so callers cannot edit the list directly and skip copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getPropertiesList());
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    @Override
    public int getPropertiesCount() {
      return instance.getPropertiesCount();
    }/**
     * <code>repeated Property properties = 3;</code>
     */
    @Override
    public Property getProperties(int index) {
      return instance.getProperties(index);
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder setProperties(
        int index, Property value) {
      copyOnWrite();
      instance.setProperties(index, value);
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder setProperties(
        int index, Property.Builder builderForValue) {
      copyOnWrite();
      // builderForValue is built at call time, so later changes to that builder do not reach the
      // stored element.
      instance.setProperties(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder addProperties(Property value) {
      copyOnWrite();
      instance.addProperties(value);
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder addProperties(
        int index, Property value) {
      copyOnWrite();
      instance.addProperties(index, value);
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder addProperties(
        Property.Builder builderForValue) {
      copyOnWrite();
      instance.addProperties(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder addProperties(
        int index, Property.Builder builderForValue) {
      copyOnWrite();
      instance.addProperties(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder addAllProperties(
        Iterable<? extends Property> values) {
      copyOnWrite();
      instance.addAllProperties(values);
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder clearProperties() {
      copyOnWrite();
      instance.clearProperties();
      return this;
    }
    /**
     * <code>repeated Property properties = 3;</code>
     */
    public Builder removeProperties(int index) {
      copyOnWrite();
      instance.removeProperties(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Dispatches the operations the protobuf runtime asks of this type; cases that do not return
    // fall through to the exception at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ElementConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // schema and field entries come from obfuscated strings
          Object[] objects = new Object[4];
          // The four objects entries and the info string go to newMessageInfo, which the runtime
          // uses to map the three fields; objects[3] supplies Property as the element type of the
          // repeated properties field.
          int seed0 = CVCertificate$1.getChars();
          objects[0] = CVCertificate$1.getChars(5,
              seed0 * 4 % seed0 == 0 ? "" : StringDecoder.concat(45, 115, ""));
          int seed1 = CVCertificate$1.getChars();
          objects[1] = CVCertificate$1.getChars(2,
              seed1 * 4 % seed1 != 0
                  ? AwaitKt$1.subSequence("", 10) : "");
          int seed2 = CVCertificate$1.getChars();
          objects[2] = CVCertificate$1.getChars(2,
              seed2 * 2 % seed2 == 0 ? ""
                  : AndroidDispatcherFactory$1.split(121, 110, ""));
          objects[3] = Property.class;
          int seed3 = CVCertificate$1.getChars();
          String info = CVCertificate$1.getChars(4,
              seed3 * 2 % seed3 != 0
                  ? HashSP800DRBG$1.equals(62, "")
                  : "");
          return newMessageInfo(
              DEFAULT_INSTANCE,
              info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: a quick read of the volatile field, then a second check under
        // the class lock so only one parser is ever created.
        com.google.protobuf.Parser<ElementConfig> parser = PARSER;
        if (parser == null) {
          synchronized (ElementConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      // Always reports 1, so the runtime treats every instance as initialized.
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      // Nothing is memoized, because the initialized state is fixed.
      return null;
    }
    }
    // Any operation not handled above throws UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }


  private static final ElementConfig DEFAULT_INSTANCE;
  static {
    // Runs once at class load, before any static method can use DEFAULT_INSTANCE, and registers it
    // so the runtime can find the default instance by class.
    DEFAULT_INSTANCE = new ElementConfig();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ElementConfig.class, DEFAULT_INSTANCE);
  }

  public static ElementConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * volatile so a parser assigned under the lock is visible to threads that read it without
   * locking.
   */
  private static volatile com.google.protobuf.Parser<ElementConfig> PARSER;

  public static com.google.protobuf.Parser<ElementConfig> parser() {
    // Goes through dynamicMethod's GET_PARSER case, which creates the parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
