/*
 * Holds one configuration entry as a protobuf-lite message: an int id and four UTF-8 string fields
 * (name, type, value, valueType), read through the getters. Instances come from the static parse
 * methods or from the nested Builder. Within this class the private setters and clear methods are
 * called only from Builder, which calls copyOnWrite before each change so that a message already
 * handed out keeps its values. Parsing, builder creation and parser lookup all start from
 * DEFAULT_INSTANCE, which the static block registers. The protobuf runtime calls dynamicMethod to
 * get the message info, fresh instances, builders and the shared parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import slicing.TextSlicer;
import indexing.TextIndexer;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * The class extends GeneratedMessageLite typed with itself and its Builder, so the inherited parse
 * and builder helpers hand back ConfigItem and ConfigItem.Builder.
 */
public final class ConfigItem extends com.google.protobuf.GeneratedMessageLite<ConfigItem, ConfigItem.Builder> implements ConfigItemOrBuilder {
    /**
     * These are the wire field numbers: id 1, name 2, type 3, value 4 and valueType 5. Encoded
     * data depends on them, so renumbering a field changes which bytes decode into which field.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * dynamicMethod case 6 creates the parser on first use. The field is volatile so that the
     * double-checked locking there publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<ConfigItem> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int VALUETYPE_FIELD_NUMBER = 5;
    public static final int VALUE_FIELD_NUMBER = 4;
    /**
     * This is the shared prototype, with id 0 and every string empty. Builder copies it before any
     * change, so it keeps these defaults, and the clear methods read their values from it.
     */
    private static final ConfigItem DEFAULT_INSTANCE = new ConfigItem();
    private int id_;
    /**
     * Strings start empty rather than null, and the shown setters reject null, so none of them can
     * store null.
     */
    private String name_ = "";
    private String type_ = "";
    private String value_ = "";
    private String valueType_ = "";

    static {
        // Registration lets GeneratedMessageLite look up this default instance by class. It runs
        // once, when the class is initialized.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConfigItem.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE, dynamicMethod case
     * 3 and the library's own copying.
     */
    private ConfigItem() {
    }

    private void clearId() {
        // 0 matches the default instance's id, so a cleared id is indistinguishable from one never
        // set.
        this.id_ = 0;
    }

    private void clearName() {
        // The default comes from DEFAULT_INSTANCE (the empty string) rather than a literal, so a
        // cleared name equals a never-set one.
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = getDefaultInstance().getType();
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    private void clearValueType() {
        this.valueType_ = getDefaultInstance().getValueType();
    }

    public static ConfigItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // createBuilder starts from the default prototype. The cast is needed because the
        // inherited method returns the generic builder type.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigItem configItem) {
        // The builder starts with the given message's field values. Because of copyOnWrite, later
        // builder calls do not change the given message itself.
        return (Builder) DEFAULT_INSTANCE.createBuilder(configItem);
    }

    /**
     * This reads a varint length prefix and then only that many bytes, so several messages can be
     * read one after another from one stream. By contrast, parseFrom(InputStream) reads to the end
     * of the stream.
     */
    public static ConfigItem parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigItem parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. Malformed
     * input raises InvalidProtocolBufferException, which the overloads that declare IOException
     * also throw, since it extends IOException.
     */
    public static ConfigItem parseFrom(com.google.protobuf.ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ConfigItem parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ConfigItem parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigItem parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigItem parseFrom(InputStream inputStream) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigItem parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigItem parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConfigItem parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConfigItem parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigItem parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same lazily created parser that dynamicMethod case 6 caches in PARSER.
     */
    public static com.google.protobuf.Parser<ConfigItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setName(String value) {
        // This call exists only for its side effect: on null it throws NullPointerException before
        // the field is assigned, so the old name survives a failed call.
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(com.google.protobuf.ByteString bytes) {
        // Throws IllegalArgumentException for bytes that are not valid UTF-8, before any
        // assignment. Otherwise the bytes are decoded, and only the resulting String is stored.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void setType(String value) {
        // Same null check as setName: null throws before the field changes.
        value.getClass();
        this.type_ = value;
    }

    private void setTypeBytes(com.google.protobuf.ByteString bytes) {
        // Same UTF-8 check as setNameBytes; invalid bytes leave type unchanged.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.type_ = bytes.toStringUtf8();
    }

    private void setValue(String value) {
        // Null throws here and leaves value as it was.
        value.getClass();
        this.value_ = value;
    }

    private void setValueBytes(com.google.protobuf.ByteString bytes) {
        // Invalid UTF-8 throws here and leaves value as it was.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.value_ = bytes.toStringUtf8();
    }

    private void setValueType(String value) {
        // Null throws here and leaves valueType as it was.
        value.getClass();
        this.valueType_ = value;
    }

    private void setValueTypeBytes(com.google.protobuf.ByteString bytes) {
        // Invalid UTF-8 throws here and leaves valueType as it was.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.valueType_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // The switch depends on the constant order of GeneratedMessageLite.MethodToInvoke: 0 gets
        // the memoized initialization state, 1 sets it, 2 builds message info, 3 makes a new
        // mutable instance, 4 a new builder, 5 returns the default instance and 6 the parser. No
        // case reads arg0 or arg1.
        switch (method.ordinal()) {
            case 0:
                // Byte 1 reports every instance as initialized, whatever its field values, so
                // building or parsing never fails an initialization check.
                return (byte) 1;
            case 1:
                // Case 0 returns a fixed answer, so there is nothing to memoize.
                return null;
            case 2: {
                // Message info: the schema string and field objects are produced at runtime.
                Object[] objects = new Object[5];
                int seed0 = AwaitKt$1.subSequence();
                objects[0] = AwaitKt$1.subSequence(seed0 * 5 % seed0 == 0 ? "" : MessageStrings.concat(81, 17, ""), 3);
                int seed1 = AwaitKt$1.subSequence();
                objects[1] = AwaitKt$1.subSequence(seed1 * 5 % seed1 != 0 ? TextSlicer.decryptStringWithOffset(34, 104, "") : "", 6);
                int seed2 = AwaitKt$1.subSequence();
                objects[2] = AwaitKt$1.subSequence(seed2 * 5 % seed2 != 0 ? TextIndexer.decryptString(111, 57, "") : "", 4);
                int seed3 = AwaitKt$1.subSequence();
                objects[3] = AwaitKt$1.subSequence(seed3 * 2 % seed3 != 0 ? TextIndexer.decryptString(43, 27, "") : "", 2);
                int seed4 = AwaitKt$1.subSequence();
                objects[4] = AwaitKt$1.subSequence(seed4 * 4 % seed4 == 0 ? "" : TextIndexer.decryptString(14, 22, ""), 3);
                int seed5 = AwaitKt$1.subSequence();
                String info = AwaitKt$1.subSequence(seed5 * 3 % seed5 != 0 ? SignerLocation$1.copyValueOf("", 29) : "", 2);
                // The library pairs info and objects with DEFAULT_INSTANCE to describe the fields
                // it reads and writes when parsing and serializing.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // This returns a fresh instance with every field at its default.
                return new ConfigItem();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // This is double-checked locking. The unsynchronized read keeps the common path
                // lock-free, and the second read inside the lock stops two threads from each
                // creating and storing a parser.
                com.google.protobuf.Parser<ConfigItem> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other MethodToInvoke constant is rejected.
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public int getId() {
        return this.id_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public com.google.protobuf.ByteString getNameBytes() {
        // The String is encoded again on every call, so each call builds a new ByteString.
        return com.google.protobuf.ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public String getType() {
        return this.type_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public com.google.protobuf.ByteString getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.type_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public String getValue() {
        return this.value_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public com.google.protobuf.ByteString getValueBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.value_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public String getValueType() {
        return this.valueType_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
    public com.google.protobuf.ByteString getValueTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.valueType_);
    }

    /**
     * The Builder is the mutable front for ConfigItem and wraps the inherited instance field. Each
     * set or clear calls copyOnWrite and then the message's private mutator, and returns this for
     * chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigItem, Builder> implements ConfigItemOrBuilder {
        private Builder() {
            super(ConfigItem.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            // copyOnWrite copies the wrapped instance before the first change, so DEFAULT_INSTANCE
            // and messages already built keep their values.
            copyOnWrite();
            ((ConfigItem) this.instance).clearId();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((ConfigItem) this.instance).clearName();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((ConfigItem) this.instance).clearType();
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((ConfigItem) this.instance).clearValue();
            return this;
        }

        public Builder clearValueType() {
            copyOnWrite();
            ((ConfigItem) this.instance).clearValueType();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public int getId() {
            // Builder getters read the current instance without copying, so they reflect every
            // change made so far.
            return this.instance.getId();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public com.google.protobuf.ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public String getType() {
            return this.instance.getType();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public com.google.protobuf.ByteString getTypeBytes() {
            return this.instance.getTypeBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public String getValue() {
            return this.instance.getValue();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public com.google.protobuf.ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public String getValueType() {
            return this.instance.getValueType();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ConfigItemOrBuilder
        public com.google.protobuf.ByteString getValueTypeBytes() {
            return this.instance.getValueTypeBytes();
        }

        public Builder setId(int value) {
            copyOnWrite();
            ((ConfigItem) this.instance).setId(value);
            return this;
        }

        public Builder setName(String value) {
            // A null value throws NullPointerException from the message setter after copyOnWrite
            // has run, so the builder's name stays as it was.
            copyOnWrite();
            ((ConfigItem) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(com.google.protobuf.ByteString bytes) {
            // Invalid UTF-8 throws IllegalArgumentException and leaves the builder's name
            // unchanged.
            copyOnWrite();
            ((ConfigItem) this.instance).setNameBytes(bytes);
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            ((ConfigItem) this.instance).setType(value);
            return this;
        }

        public Builder setTypeBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ConfigItem) this.instance).setTypeBytes(bytes);
            return this;
        }

        public Builder setValue(String value) {
            copyOnWrite();
            ((ConfigItem) this.instance).setValue(value);
            return this;
        }

        public Builder setValueBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ConfigItem) this.instance).setValueBytes(bytes);
            return this;
        }

        public Builder setValueType(String value) {
            copyOnWrite();
            ((ConfigItem) this.instance).setValueType(value);
            return this;
        }

        public Builder setValueTypeBytes(com.google.protobuf.ByteString bytes) {
            copyOnWrite();
            ((ConfigItem) this.instance).setValueTypeBytes(bytes);
            return this;
        }
    }
}
