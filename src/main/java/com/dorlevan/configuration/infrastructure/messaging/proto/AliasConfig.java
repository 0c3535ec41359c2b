package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import strings.StringTransform;

public final class AliasConfig extends com.google.protobuf.GeneratedMessageLite<
    AliasConfig, AliasConfig.AliasConfigBuilder> implements
    AliasConfigOrBuilder {
  private AliasConfig() {
    registersAliases_ = emptyProtobufList();
    arraysAliases_ = emptyProtobufList();
  }
  public static final int REGISTERSALIASES_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<Alias> registersAliases_;
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  @Override
  public List<Alias> getRegistersAliasesList() {
    return registersAliases_;
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  public List<? extends AliasOrBuilder>
      getRegistersAliasesOrBuilderList() {
    return registersAliases_;
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  @Override
  public int getRegistersAliasesCount() {
    return registersAliases_.size();
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  @Override
  public Alias getRegistersAliases(int index) {
    return registersAliases_.get(index);
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  public AliasOrBuilder getRegistersAliasesOrBuilder(
      int index) {
    return registersAliases_.get(index);
  }
  private void ensureRegistersAliasesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Alias> tmp = registersAliases_;
    if (!tmp.isModifiable()) {
      registersAliases_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  private void setRegistersAliases(
      int index, Alias value) {
    value.getClass();
  ensureRegistersAliasesIsMutable();
    registersAliases_.set(index, value);
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  private void addRegistersAliases(Alias value) {
    value.getClass();
  ensureRegistersAliasesIsMutable();
    registersAliases_.add(value);
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  private void addRegistersAliases(
      int index, Alias value) {
    value.getClass();
  ensureRegistersAliasesIsMutable();
    registersAliases_.add(index, value);
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  private void addAllRegistersAliases(
      Iterable<? extends Alias> values) {
    ensureRegistersAliasesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, registersAliases_);
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  private void clearRegistersAliases() {
    registersAliases_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The config for different register-type aliases
   * </pre>
   */
  private void removeRegistersAliases(int index) {
    ensureRegistersAliasesIsMutable();
    registersAliases_.remove(index);
  }

  public static final int ARRAYSALIASES_FIELD_NUMBER = 2;
  private com.google.protobuf.Internal.ProtobufList<Alias> arraysAliases_;
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  @Override
  public List<Alias> getArraysAliasesList() {
    return arraysAliases_;
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  public List<? extends AliasOrBuilder>
      getArraysAliasesOrBuilderList() {
    return arraysAliases_;
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  @Override
  public int getArraysAliasesCount() {
    return arraysAliases_.size();
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  @Override
  public Alias getArraysAliases(int index) {
    return arraysAliases_.get(index);
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  public AliasOrBuilder getArraysAliasesOrBuilder(
      int index) {
    return arraysAliases_.get(index);
  }
  private void ensureArraysAliasesIsMutable() {
    com.google.protobuf.Internal.ProtobufList<Alias> tmp = arraysAliases_;
    if (!tmp.isModifiable()) {
      arraysAliases_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  private void setArraysAliases(
      int index, Alias value) {
    value.getClass();
  ensureArraysAliasesIsMutable();
    arraysAliases_.set(index, value);
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  private void addArraysAliases(Alias value) {
    value.getClass();
  ensureArraysAliasesIsMutable();
    arraysAliases_.add(value);
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  private void addArraysAliases(
      int index, Alias value) {
    value.getClass();
  ensureArraysAliasesIsMutable();
    arraysAliases_.add(index, value);
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  private void addAllArraysAliases(
      Iterable<? extends Alias> values) {
    ensureArraysAliasesIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, arraysAliases_);
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  private void clearArraysAliases() {
    arraysAliases_ = emptyProtobufList();
  }
  /**
   * <pre>
   * The config for different array-type aliases
   * </pre>
   */
  private void removeArraysAliases(int index) {
    ensureArraysAliasesIsMutable();
    arraysAliases_.remove(index);
  }

  public static AliasConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static AliasConfig.AliasConfigBuilder newBuilder() {
    return (AliasConfig.AliasConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static AliasConfig.AliasConfigBuilder newBuilder(AliasConfig prototype) {
    return (AliasConfig.AliasConfigBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder for {@code AliasConfig}.
   */
  public static final class AliasConfigBuilder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        AliasConfig, AliasConfig.AliasConfigBuilder>
      implements
      AliasConfigOrBuilder {
    private AliasConfigBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    @Override
    public List<Alias> getRegistersAliasesList() {
      return Collections.unmodifiableList(
          instance.getRegistersAliasesList());
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    @Override
    public int getRegistersAliasesCount() {
      return instance.getRegistersAliasesCount();
    }    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    @Override
    public Alias getRegistersAliases(int index) {
      return instance.getRegistersAliases(index);
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder setRegistersAliases(
        int index, Alias value) {
      copyOnWrite();
      instance.setRegistersAliases(index, value);
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder setRegistersAliases(
        int index, Alias.AliasBuilder builderForValue) {
      copyOnWrite();
      instance.setRegistersAliases(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addRegistersAliases(Alias value) {
      copyOnWrite();
      instance.addRegistersAliases(value);
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addRegistersAliases(
        int index, Alias value) {
      copyOnWrite();
      instance.addRegistersAliases(index, value);
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addRegistersAliases(
        Alias.AliasBuilder builderForValue) {
      copyOnWrite();
      instance.addRegistersAliases(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addRegistersAliases(
        int index, Alias.AliasBuilder builderForValue) {
      copyOnWrite();
      instance.addRegistersAliases(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addAllRegistersAliases(
        Iterable<? extends Alias> values) {
      copyOnWrite();
      instance.addAllRegistersAliases(values);
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder clearRegistersAliases() {
      copyOnWrite();
      instance.clearRegistersAliases();
      return this;
    }
    /**
     * <pre>
     * The config for different register-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder removeRegistersAliases(int index) {
      copyOnWrite();
      instance.removeRegistersAliases(index);
      return this;
    }

    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    @Override
    public List<Alias> getArraysAliasesList() {
      return Collections.unmodifiableList(
          instance.getArraysAliasesList());
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    @Override
    public int getArraysAliasesCount() {
      return instance.getArraysAliasesCount();
    }    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    @Override
    public Alias getArraysAliases(int index) {
      return instance.getArraysAliases(index);
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder setArraysAliases(
        int index, Alias value) {
      copyOnWrite();
      instance.setArraysAliases(index, value);
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder setArraysAliases(
        int index, Alias.AliasBuilder builderForValue) {
      copyOnWrite();
      instance.setArraysAliases(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addArraysAliases(Alias value) {
      copyOnWrite();
      instance.addArraysAliases(value);
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addArraysAliases(
        int index, Alias value) {
      copyOnWrite();
      instance.addArraysAliases(index, value);
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addArraysAliases(
        Alias.AliasBuilder builderForValue) {
      copyOnWrite();
      instance.addArraysAliases(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addArraysAliases(
        int index, Alias.AliasBuilder builderForValue) {
      copyOnWrite();
      instance.addArraysAliases(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder addAllArraysAliases(
        Iterable<? extends Alias> values) {
      copyOnWrite();
      instance.addAllArraysAliases(values);
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder clearArraysAliases() {
      copyOnWrite();
      instance.clearArraysAliases();
      return this;
    }
    /**
     * <pre>
     * The config for different array-type aliases
     * </pre>
     */
    public AliasConfig.AliasConfigBuilder removeArraysAliases(int index) {
      copyOnWrite();
      instance.removeArraysAliases(index);
      return this;
    }

  }
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AliasConfig();
      }
      case NEW_BUILDER: {
        return new AliasConfig.AliasConfigBuilder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[4];
          int concat = MessageStrings.concat();
          objects[0] = MessageStrings.concat(88, 5,
              concat * 5 % concat != 0
              ? StringTransform.apply(48, 124, "")
              : "");
          objects[1] = Alias.class;
          int concat1 = MessageStrings.concat();
          objects[2] = MessageStrings.concat(125, 6,
              concat1 * 4 % concat1 == 0 ? ""
              : HashSP800DRBG$1.equals(92, ""));
          objects[3] = Alias.class;
          int concat2 = MessageStrings.concat();
          String info = MessageStrings.concat(19, 2,
              concat2 * 4 % concat2 == 0 ? ""
              : MessageStrings.concat(80, 122, ""));
          return
              newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<AliasConfig> parser = PARSER;
        if (parser == null) {
          synchronized (AliasConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AliasConfig>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return Byte.valueOf((byte) 1);
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final AliasConfig DEFAULT_INSTANCE;
  static {
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = new AliasConfig();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      AliasConfig.class, DEFAULT_INSTANCE);
  }

  private static volatile com.google.protobuf.Parser<AliasConfig> PARSER;

  public static AliasConfig parseFrom(
      ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AliasConfig parseFrom(
      ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AliasConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AliasConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AliasConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static AliasConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AliasConfig parseFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AliasConfig parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AliasConfig parseDelimitedFrom(InputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AliasConfig parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AliasConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static AliasConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.google.protobuf.Parser<AliasConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
