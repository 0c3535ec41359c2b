package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.util2.ResponseParser;
import text.TextSlicer;
import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;

public final class LayoutElement extends com.google.protobuf.GeneratedMessageLite<
        LayoutElement, LayoutElement.Builder> implements
        ViewDescriptorOrBuilder {
  private LayoutElement() {
    name_ = "";
    orientation_ = "";
    distribution_ = "";
    visualAreas_ = emptyProtobufList();
  }
  public static final class AttributesDefaults {
    static final com.google.protobuf.MapEntryLite<
            String, String> defaultEntry =
            com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.STRING, "");

    private AttributesDefaults() {}
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  /**
   * <code>string name = 1;</code>
   */
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static final int SIZE_FIELD_NUMBER = 2;
  private float size_;
  /**
   * <code>float size = 2;</code>
   * @return The size.
   */
  @Override
  public float getSize() {
    return size_;
  }
  /**
   * <code>float size = 2;</code>
   * @param value The size to set.
   */
  private void setSize(float value) {

    size_ = value;
  }
  /**
   * <code>float size = 2;</code>
   */
  private void clearSize() {

    size_ = 0F;
  }

  public static final int ISWRAPPER_FIELD_NUMBER = 3;
  private boolean isWrapper_;
  /**
   * <code>bool isWrapper = 3;</code>
   * @return The isWrapper.
   */
  @Override
  public boolean getIsWrapper() {
    return isWrapper_;
  }
  /**
   * <code>bool isWrapper = 3;</code>
   * @param value The isWrapper to set.
   */
  private void setIsWrapper(boolean value) {

    isWrapper_ = value;
  }
  /**
   * <code>bool isWrapper = 3;</code>
   */
  private void clearIsWrapper() {

    isWrapper_ = false;
  }

  public static final int ORIENTATION_FIELD_NUMBER = 4;
  private String orientation_;
  /**
   * <code>string orientation = 4;</code>
   * @return The orientation.
   */
  @Override
  public String getOrientation() {
    return orientation_;
  }
  /**
   * <code>string orientation = 4;</code>
   * @return The bytes for orientation.
   */
  @Override
  public com.google.protobuf.ByteString
      getOrientationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orientation_);
  }
  /**
   * <code>string orientation = 4;</code>
   * @param value The orientation to set.
   */
  private void setOrientation(
      String value) {
    value.getClass();

    orientation_ = value;
  }
  /**
   * <code>string orientation = 4;</code>
   */
  private void clearOrientation() {

    orientation_ = getDefaultInstance().getOrientation();
  }
  /**
   * <code>string orientation = 4;</code>
   * @param value The bytes for orientation to set.
   */
  private void setOrientationBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    orientation_ = value.toStringUtf8();
  }

  public static final int DISTRIBUTION_FIELD_NUMBER = 5;
  private String distribution_;
  /**
   * <code>string distribution = 5;</code>
   * @return The distribution.
   */
  @Override
  public String getDistribution() {
    return distribution_;
  }
  /**
   * <code>string distribution = 5;</code>
   * @return The bytes for distribution.
   */
  @Override
  public com.google.protobuf.ByteString
      getDistributionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(distribution_);
  }
  /**
   * <code>string distribution = 5;</code>
   * @param value The distribution to set.
   */
  private void setDistribution(
      String value) {
    value.getClass();

    distribution_ = value;
  }
  /**
   * <code>string distribution = 5;</code>
   */
  private void clearDistribution() {

    distribution_ = getDefaultInstance().getDistribution();
  }
  /**
   * <code>string distribution = 5;</code>
   * @param value The bytes for distribution to set.
   */
  private void setDistributionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    distribution_ = value.toStringUtf8();
  }

  public static final int VISUALAREAS_FIELD_NUMBER = 6;
  private com.google.protobuf.Internal.ProtobufList<
        LayoutElement> visualAreas_;
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  @Override
  public List<LayoutElement> getVisualAreasList() {
    return visualAreas_;
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  public List<? extends ViewDescriptorOrBuilder>
      getVisualAreasOrBuilderList() {
    return visualAreas_;
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  @Override
  public int getVisualAreasCount() {
    return visualAreas_.size();
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  @Override
  public LayoutElement getVisualAreas(int index) {
    return visualAreas_.get(index);
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  public ViewDescriptorOrBuilder getVisualAreasOrBuilder(
      int index) {
    return visualAreas_.get(index);
  }
  private void ensureVisualAreasIsMutable() {
    com.google.protobuf.Internal.ProtobufList<
            LayoutElement> tmp = visualAreas_;
    if (!tmp.isModifiable()) {
      visualAreas_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  private void setVisualAreas(
      int index, LayoutElement value) {
    value.getClass();
    ensureVisualAreasIsMutable();
    visualAreas_.set(index, value);
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  private void addVisualAreas(LayoutElement value) {
    value.getClass();
    ensureVisualAreasIsMutable();
    visualAreas_.add(value);
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  private void addVisualAreas(
      int index, LayoutElement value) {
    value.getClass();
    ensureVisualAreasIsMutable();
    visualAreas_.add(index, value);
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  private void addAllVisualAreas(
      Iterable<? extends LayoutElement> values) {
    ensureVisualAreasIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, visualAreas_);
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  private void clearVisualAreas() {
    visualAreas_ = emptyProtobufList();
  }
  /**
   * <code>repeated LayoutElement visualAreas = 6;</code>
   */
  private void removeVisualAreas(int index) {
    ensureVisualAreasIsMutable();
    visualAreas_.remove(index);
  }

  public static final int ATTRIBUTES_FIELD_NUMBER = 7;
  private com.google.protobuf.MapFieldLite<
      String, String> attributes_ =
      com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetAttributes() {
    return attributes_;
  }
  private com.google.protobuf.MapFieldLite<String, String>
  internalGetMutableAttributes() {
    if (!attributes_.isMutable()) {
      attributes_ = attributes_.mutableCopy();
    }
    return attributes_;
  }
  private Map<String, String>
  getMutableAttributesMap() {
    return internalGetMutableAttributes();
  }
  @Override
  public int getAttributesCount() {
    return internalGetAttributes().size();
  }
  @Override
  public boolean containsAttributes(
      String key) {
    key.getClass();
    return internalGetAttributes().containsKey(key);
  }
  /**
   * Use {@link #getAttributesMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getAttributes() {
    return getAttributesMap();
  }
  /**
   * <code>map<string, string> attributes = 7;</code>
   */
  @Override
  public Map<String, String> getAttributesMap() {
    return Collections.unmodifiableMap(
        internalGetAttributes());
  }
  /**
   * <code>map<string, string> attributes = 7;</code>
   */
  @Override
  public String getAttributesOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetAttributes();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map<string, string> attributes = 7;</code>
   */
  @Override
  public String getAttributesOrThrow(
      String key) {
    key.getClass();
    com.google.protobuf.MapFieldLite<String, String> map =
        internalGetAttributes();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static LayoutElement parseFrom(
      ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LayoutElement parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LayoutElement parseFrom(
      com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LayoutElement parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LayoutElement parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static LayoutElement parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LayoutElement parseFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LayoutElement parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LayoutElement parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LayoutElement parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LayoutElement parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static LayoutElement parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LayoutElement prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code LayoutElement}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          LayoutElement, Builder> implements
      ViewDescriptorOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 1;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>float size = 2;</code>
     * @return The size.
     */
    @Override
    public float getSize() {
      return instance.getSize();
    }
    /**
     * <code>float size = 2;</code>
     * @param value The size to set.
     * @return This builder for chaining.
     */
    public Builder setSize(float value) {
      copyOnWrite();
      instance.setSize(value);
      return this;
    }
    /**
     * <code>float size = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearSize() {
      copyOnWrite();
      instance.clearSize();
      return this;
    }

    /**
     * <code>bool isWrapper = 3;</code>
     * @return The isWrapper.
     */
    @Override
    public boolean getIsWrapper() {
      return instance.getIsWrapper();
    }
    /**
     * <code>bool isWrapper = 3;</code>
     * @param value The isWrapper to set.
     * @return This builder for chaining.
     */
    public Builder setIsWrapper(boolean value) {
      copyOnWrite();
      instance.setIsWrapper(value);
      return this;
    }
    /**
     * <code>bool isWrapper = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsWrapper() {
      copyOnWrite();
      instance.clearIsWrapper();
      return this;
    }

    /**
     * <code>string orientation = 4;</code>
     * @return The orientation.
     */
    @Override
    public String getOrientation() {
      return instance.getOrientation();
    }
    /**
     * <code>string orientation = 4;</code>
     * @return The bytes for orientation.
     */
    @Override
    public com.google.protobuf.ByteString
        getOrientationBytes() {
      return instance.getOrientationBytes();
    }
    /**
     * <code>string orientation = 4;</code>
     * @param value The orientation to set.
     * @return This builder for chaining.
     */
    public Builder setOrientation(
        String value) {
      copyOnWrite();
      instance.setOrientation(value);
      return this;
    }
    /**
     * <code>string orientation = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrientation() {
      copyOnWrite();
      instance.clearOrientation();
      return this;
    }
    /**
     * <code>string orientation = 4;</code>
     * @param value The bytes for orientation to set.
     * @return This builder for chaining.
     */
    public Builder setOrientationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOrientationBytes(value);
      return this;
    }

    /**
     * <code>string distribution = 5;</code>
     * @return The distribution.
     */
    @Override
    public String getDistribution() {
      return instance.getDistribution();
    }
    /**
     * <code>string distribution = 5;</code>
     * @return The bytes for distribution.
     */
    @Override
    public com.google.protobuf.ByteString
        getDistributionBytes() {
      return instance.getDistributionBytes();
    }
    /**
     * <code>string distribution = 5;</code>
     * @param value The distribution to set.
     * @return This builder for chaining.
     */
    public Builder setDistribution(
        String value) {
      copyOnWrite();
      instance.setDistribution(value);
      return this;
    }
    /**
     * <code>string distribution = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearDistribution() {
      copyOnWrite();
      instance.clearDistribution();
      return this;
    }
    /**
     * <code>string distribution = 5;</code>
     * @param value The bytes for distribution to set.
     * @return This builder for chaining.
     */
    public Builder setDistributionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDistributionBytes(value);
      return this;
    }

    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    @Override
    public List<LayoutElement> getVisualAreasList() {
      return Collections.unmodifiableList(
          instance.getVisualAreasList());
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    @Override
    public int getVisualAreasCount() {
      return instance.getVisualAreasCount();
    }/**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    @Override
    public LayoutElement getVisualAreas(int index) {
      return instance.getVisualAreas(index);
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder setVisualAreas(
        int index, LayoutElement value) {
      copyOnWrite();
      instance.setVisualAreas(index, value);
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder setVisualAreas(
        int index, LayoutElement.Builder builderForValue) {
      copyOnWrite();
      instance.setVisualAreas(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder addVisualAreas(LayoutElement value) {
      copyOnWrite();
      instance.addVisualAreas(value);
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder addVisualAreas(
        int index, LayoutElement value) {
      copyOnWrite();
      instance.addVisualAreas(index, value);
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder addVisualAreas(
        LayoutElement.Builder builderForValue) {
      copyOnWrite();
      instance.addVisualAreas(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder addVisualAreas(
        int index, LayoutElement.Builder builderForValue) {
      copyOnWrite();
      instance.addVisualAreas(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder addAllVisualAreas(
        Iterable<? extends LayoutElement> values) {
      copyOnWrite();
      instance.addAllVisualAreas(values);
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder clearVisualAreas() {
      copyOnWrite();
      instance.clearVisualAreas();
      return this;
    }
    /**
     * <code>repeated LayoutElement visualAreas = 6;</code>
     */
    public Builder removeVisualAreas(int index) {
      copyOnWrite();
      instance.removeVisualAreas(index);
      return this;
    }


    @Override
    public int getAttributesCount() {
      return instance.getAttributesMap().size();
    }
    @Override
    public boolean containsAttributes(
        String key) {
      key.getClass();
      return instance.getAttributesMap().containsKey(key);
    }
    /**
     * Use {@link #getAttributesMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getAttributes() {
      return getAttributesMap();
    }
    /**
     * <code>map<string, string> attributes = 7;</code>
     */
    @Override
    public Map<String, String> getAttributesMap() {
      return Collections.unmodifiableMap(
          instance.getAttributesMap());
    }
    /**
     * <code>map<string, string> attributes = 7;</code>
     */
    @Override
    public String getAttributesOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          instance.getAttributesMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map<string, string> attributes = 7;</code>
     */
    @Override
    public String getAttributesOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map =
          instance.getAttributesMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearAttributes() {
      copyOnWrite();
      instance.getMutableAttributesMap().clear();
      return this;
    }
    /**
     * <code>map<string, string> attributes = 7;</code>
     */
    public Builder removeAttributes(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableAttributesMap().remove(key);
      return this;
    }
    /**
     * <code>map<string, string> attributes = 7;</code>
     */
    public Builder putAttributes(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableAttributesMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map<string, string> attributes = 7;</code>
     */
    public Builder putAllAttributes(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableAttributesMap()
          .putAll(values);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 3: {
        return new LayoutElement();
      }
      case 4: {
        return new Builder();
      }
      case 2: {
          // Field names and the message info string are decoded at runtime.
          Object[] objects = new Object[9];
          int seed0 = ResponseParser.seed();
          objects[0] = ResponseParser.decode(5, 100,
              seed0 * 2 % seed0 == 0 ? "" : AwaitKt$1.subSequence("", 69));
          int seed1 = ResponseParser.seed();
          objects[1] = ResponseParser.decode(4, 114,
              seed1 * 4 % seed1 == 0 ? "" : TextSlicer.slice(84, 35, ""));
          int seed2 = ResponseParser.seed();
          objects[2] = ResponseParser.decode(2, 80,
              seed2 * 3 % seed2 != 0 ? AndroidDispatcherFactory$1.split(28, 25, "") : "");
          int seed3 = ResponseParser.seed();
          objects[3] = ResponseParser.decode(3, 122,
              seed3 * 5 % seed3 == 0 ? "" : StringConcat.concat(112, 33, ""));
          int seed4 = ResponseParser.seed();
          objects[4] = ResponseParser.decode(6, 78,
              seed4 * 2 % seed4 == 0 ? "" : AndroidDispatcherFactory$1.split(16, 68, ""));
          int seed5 = ResponseParser.seed();
          objects[5] = ResponseParser.decode(3, 105,
              seed5 * 4 % seed5 == 0 ? "" : ResponseParser.decode(28, 52, ""));
          objects[6] = LayoutElement.class;
          int seed6 = ResponseParser.seed();
          objects[7] = ResponseParser.decode(6, 41,
              seed6 * 3 % seed6 != 0 ? CVCertificate$1.getChars(52, "") : "");
          objects[8] = AttributesDefaults.defaultEntry;
          int seed7 = ResponseParser.seed();
          String info = ResponseParser.decode(2, 2,
              seed7 * 3 % seed7 != 0 ? AwaitKt$1.subSequence("", 88) : "");
         return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.google.protobuf.Parser<LayoutElement> parser = PARSER;
        if (parser == null) {
          synchronized (LayoutElement.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }

  private static final LayoutElement DEFAULT_INSTANCE;
  static {
    LayoutElement defaultInstance = new LayoutElement();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LayoutElement.class, defaultInstance);
  }

  public static LayoutElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LayoutElement> PARSER;

  public static com.google.protobuf.Parser<LayoutElement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
