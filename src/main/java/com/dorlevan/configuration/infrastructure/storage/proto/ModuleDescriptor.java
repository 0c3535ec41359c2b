/*
 * Holds five string fields of a protobuf-lite message (hash, id, name, group and type) and
 * converts the message to and from the wire format through the GeneratedMessageLite runtime. A
 * message comes either from the static parse methods or from the nested Builder. Every parse
 * method hands the shared default instance to the runtime as its prototype. The message's setters
 * are private, so values change only through the Builder. Each Builder setter first calls
 * copyOnWrite and then the matching private setter, so a message already returned by build() is
 * not altered. The runtime reaches the schema, the parser and new builders through dynamicMethod.
 */
package com.dorlevan.configuration.infrastructure.storage.proto;

import app.util2.ResponseParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ModuleDescriptor
    extends GeneratedMessageLite<ModuleDescriptor, ModuleDescriptor.Builder>
    implements ModuleDescriptorOrBuilder {
  /**
   * Shared empty message with every field set to "". It is the prototype for parsing and builders,
   * and clear methods read their reset values from it.
   */
  private static final ModuleDescriptor DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new ModuleDescriptor();
    // Registers the instance so the runtime can find the default by class without calling
    // getDefaultInstance.
    GeneratedMessageLite.registerDefaultInstance(ModuleDescriptor.class, DEFAULT_INSTANCE);
  }

  /**
   * Wire tags of the five fields; changing one makes data written earlier decode into a different
   * field.
   */
  public static final int HASH_FIELD_NUMBER = 1;
  public static final int ID_FIELD_NUMBER = 2;
  public static final int NAME_FIELD_NUMBER = 3;
  public static final int GROUP_FIELD_NUMBER = 4;
  public static final int TYPE_FIELD_NUMBER = 5;
  /**
   * Starts as "" rather than null, so getHash never returns null on a fresh or cleared message.
   */
  private String hash_ = "";

  private ModuleDescriptor() {
  }

  private String id_ = "";
  private String name_ = "";
  private String group_ = "";
  private String type_ = "";

  @Override
  public String getHash() {
    return this.hash_;
  }

  @Override
  public ByteString getHashBytes() {
    // Encodes the string to UTF-8 on each call and returns a new ByteString each time, so callers
    // that read it often may want to keep the result.
    return ByteString.copyFromUtf8(this.hash_);
  }

  private void setHash(String value) {
    // Throws NullPointerException for a null argument before the field is touched, so the field
    // keeps its non-null invariant.
    value.getClass();
    this.hash_ = value;
  }

  private void clearHash() {
    // Resets to the default instance's value, which is "", rather than to null.
    this.hash_ = getDefaultInstance().getHash();
  }

  private void setHashBytes(ByteString value) {
    // Throws IllegalArgumentException on bytes that are not valid UTF-8; the field then keeps its
    // previous value because the assignment below never runs.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.hash_ = value.toStringUtf8();
  }

  @Override
  public String getId() {
    return this.id_;
  }

  @Override
  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(this.id_);
  }

  private void setId(String value) {
    // Same null check as the other string setters: a null id fails here and the old value stays.
    value.getClass();
    this.id_ = value;
  }

  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }

  private void setIdBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.id_ = value.toStringUtf8();
  }

  @Override
  public String getName() {
    return this.name_;
  }

  @Override
  public ByteString getNameBytes() {
    return ByteString.copyFromUtf8(this.name_);
  }

  private void setName(String value) {
    value.getClass();
    this.name_ = value;
  }

  private void clearName() {
    this.name_ = getDefaultInstance().getName();
  }

  private void setNameBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    // For example, the two bytes 0xC3 0xA9 pass the check and are stored as the one-character
    // string "é".
    this.name_ = value.toStringUtf8();
  }

  @Override
  public String getGroup() {
    return this.group_;
  }

  @Override
  public ByteString getGroupBytes() {
    return ByteString.copyFromUtf8(this.group_);
  }

  private void setGroup(String value) {
    value.getClass();
    this.group_ = value;
  }

  private void clearGroup() {
    this.group_ = getDefaultInstance().getGroup();
  }

  private void setGroupBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.group_ = value.toStringUtf8();
  }

  @Override
  public String getType() {
    return this.type_;
  }

  @Override
  public ByteString getTypeBytes() {
    return ByteString.copyFromUtf8(this.type_);
  }

  private void setType(String value) {
    value.getClass();
    this.type_ = value;
  }

  private void clearType() {
    this.type_ = getDefaultInstance().getType();
  }

  private void setTypeBytes(ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    this.type_ = value.toStringUtf8();
  }

  /**
   * Throws InvalidProtocolBufferException on malformed bytes. Fields that are absent from the data
   * keep their "" defaults.
   */
  public static ModuleDescriptor parseFrom(ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleDescriptor parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleDescriptor parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleDescriptor parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleDescriptor parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ModuleDescriptor parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ModuleDescriptor parseFrom(InputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleDescriptor parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be
   * written one after another on one stream. It returns null if the stream is already at its end.
   */
  public static ModuleDescriptor parseDelimitedFrom(InputStream input) throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleDescriptor parseDelimitedFrom(InputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads from the current position of an existing CodedInputStream, which lets a caller share one
   * stream between several reads.
   */
  public static ModuleDescriptor parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ModuleDescriptor parseFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The new builder starts with every field at "".
    return DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ModuleDescriptor prototype) {
    // The builder starts with a copy of the prototype's field values; later builder changes do not
    // touch the prototype.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static ModuleDescriptor getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<ModuleDescriptor> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(MethodToInvoke method, Object arg0,
      Object arg1) {
    // Called by the GeneratedMessageLite runtime, never by application code, to create instances,
    // builders, the schema and the parser for this type.
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ModuleDescriptor();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO: {
          // Message info strings are decoded at runtime.
          Object[] objects = new Object[5];
          int firstKey = HashSP800DRBG$1.equals();
          objects[0] = HashSP800DRBG$1.equals(2, firstKey * 4 % firstKey == 0 ? "" : HashSP800DRBG$1.equals(55, ""));
          int secondKey = HashSP800DRBG$1.equals();
          objects[1] = HashSP800DRBG$1.equals(5, secondKey * 4 % secondKey != 0 ? HashSP800DRBG$1.equals(87, "") : "");
          int thirdKey = HashSP800DRBG$1.equals();
          objects[2] = HashSP800DRBG$1.equals(3, thirdKey * 5 % thirdKey == 0 ? "" : CVCertificate$1.getChars(101, ""));
          int fourthKey = HashSP800DRBG$1.equals();
          objects[3] = HashSP800DRBG$1.equals(3, fourthKey * 4 % fourthKey != 0 ? MessageStrings.concat(41, 30, "") : "");
          int fifthKey = HashSP800DRBG$1.equals();
          objects[4] = HashSP800DRBG$1.equals(3, fifthKey * 2 % fifthKey != 0 ? AndroidDispatcherFactory$1.split(25, 2, "") : "");
          int infoKey = HashSP800DRBG$1.equals();
          String info = HashSP800DRBG$1.equals(4, infoKey * 4 % infoKey == 0 ? "" : ResponseParser.init(59, 112, ""));
          // The runtime caches the schema it builds from the default instance, the info string and
          // the object array.
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_PARSER: {
          // Double-checked locking: the unsynchronized read skips the lock once the parser exists,
          // and the second read inside the lock stops two threads from each creating one.
          Parser<ModuleDescriptor> parser = PARSER;
          if (parser == null) {
            synchronized (ModuleDescriptor.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
          // Returns 1 without checking any fields, so the runtime treats every instance as
          // initialized and build() never fails for this reason.
          return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
          // Nothing is memoized, because the answer above is constant.
          return null;
      }
    }
    // Reached only for a MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }

  /**
   * Volatile, so a thread that sees a non-null parser in dynamicMethod also sees it fully
   * constructed.
   */
  private static volatile Parser<ModuleDescriptor> PARSER;

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ModuleDescriptor, Builder>
      implements
      ModuleDescriptorOrBuilder {
    /**
     * Private; callers get builders only through newBuilder, which goes through the default
     * instance.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public String getHash() {
      // Reads the builder's current message directly and makes no copy.
      return instance.getHash();
    }

    @Override
    public ByteString getHashBytes() {
      return instance.getHashBytes();
    }

    public Builder setHash(String value) {
      // Copies the message first if build() has already shared it, so the shared message keeps its
      // old hash.
      copyOnWrite();
      instance.setHash(value);
      return this;
    }

    public Builder clearHash() {
      copyOnWrite();
      // Clearing also goes through copyOnWrite, so an earlier built message keeps its hash.
      instance.clearHash();
      return this;
    }

    public Builder setHashBytes(ByteString value) {
      copyOnWrite();
      // If the bytes are not valid UTF-8, the copy has already been made but the hash stays as it
      // was.
      instance.setHashBytes(value);
      return this;
    }

    @Override
    public String getId() {
      return instance.getId();
    }

    @Override
    public ByteString getIdBytes() {
      return instance.getIdBytes();
    }

    public Builder setId(String value) {
      copyOnWrite();
      // A null id throws NullPointerException after copyOnWrite has run, and the builder keeps its
      // previous id.
      instance.setId(value);
      return this;
    }

    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    public Builder setIdBytes(ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }

    @Override
    public ByteString getNameBytes() {
      return instance.getNameBytes();
    }

    public Builder setName(String value) {
      copyOnWrite();
      // Returns this, so calls can be chained, for example
      // newBuilder().setName(n).setType(t).build().
      instance.setName(value);
      return this;
    }

    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }

    public Builder setNameBytes(ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    @Override
    public String getGroup() {
      return instance.getGroup();
    }

    @Override
    public ByteString getGroupBytes() {
      return instance.getGroupBytes();
    }

    public Builder setGroup(String value) {
      copyOnWrite();
      // Each setter affects only its own field; the other four keep their values.
      instance.setGroup(value);
      return this;
    }

    public Builder clearGroup() {
      copyOnWrite();
      instance.clearGroup();
      return this;
    }

    public Builder setGroupBytes(ByteString value) {
      copyOnWrite();
      instance.setGroupBytes(value);
      return this;
    }

    @Override
    public String getType() {
      return instance.getType();
    }

    @Override
    public ByteString getTypeBytes() {
      return instance.getTypeBytes();
    }

    public Builder setType(String value) {
      copyOnWrite();
      // After this call, getType on this builder returns the new value at once, with no build()
      // needed.
      instance.setType(value);
      return this;
    }

    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    public Builder setTypeBytes(ByteString value) {
      copyOnWrite();
      // Stores the decoded string, so getType and getTypeBytes both reflect the new value.
      instance.setTypeBytes(value);
      return this;
    }

  }

}
