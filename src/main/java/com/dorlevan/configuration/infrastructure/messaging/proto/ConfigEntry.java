package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.util2.ResponseParser;
import kotlinx.coroutines.AwaitKt$1;

public final class ConfigEntry extends com.google.protobuf.GeneratedMessageLite<ConfigEntry, ConfigEntry.Builder> implements EventParameterOrBuilder {
    private static final ConfigEntry DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<ConfigEntry> PARSER = null;
    public static final int VALUETYPE_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 4;
    private int id_;
    private String name_ = "";
    private String valueType_ = "";
    private String value_ = "";

    private ConfigEntry() {
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    private void clearValueType() {
        this.valueType_ = getDefaultInstance().getValueType();
    }

    public static ConfigEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ConfigEntry configEntry) {
        return DEFAULT_INSTANCE.createBuilder(configEntry);
    }

    public static ConfigEntry parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigEntry parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigEntry parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ConfigEntry parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ConfigEntry parseFrom(CodedInputStream input) throws IOException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigEntry parseFrom(InputStream inputStream) throws IOException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigEntry parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigEntry parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ConfigEntry parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConfigEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ConfigEntry) com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ConfigEntry> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int id) {
        this.id_ = id;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    private void setValue(String str) {
        str.getClass();
        this.value_ = str;
    }

    private void setValueBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.value_ = bytes.toStringUtf8();
    }

    private void setValueType(String str) {
        str.getClass();
        this.valueType_ = str;
    }

    private void setValueTypeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.valueType_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        Parser lockedParser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Message info strings are decoded at runtime
                int sample0 = ResponseParser.nextRandom();
                String proto = ResponseParser.decode(4, 49, sample0 * 5 % sample0 != 0 ? MessageStrings.concat(41, 67, "") : "");
                int sample1 = ResponseParser.nextRandom();
                String proto2 = ResponseParser.decode(5, 92, sample1 * 2 % sample1 != 0 ? MessageStrings.concat(74, 126, "") : "");
                int sample2 = ResponseParser.nextRandom();
                String proto3 = ResponseParser.decode(4, 71, sample2 * 2 % sample2 != 0 ? MessageStrings.concat(110, 104, "") : "");
                int sample3 = ResponseParser.nextRandom();
                String proto4 = ResponseParser.decode(1, 7, sample3 * 3 % sample3 != 0 ? AwaitKt$1.subSequence("", 78) : "");
                int sample4 = ResponseParser.nextRandom();
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, ResponseParser.decode(3, 102, sample4 * 4 % sample4 != 0 ? AwaitKt$1.subSequence("", 77) : ""), new Object[]{proto, proto2, proto3, proto4});
            case 3:
                return new ConfigEntry();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry.class) {
                        lockedParser = PARSER;
                        if (lockedParser == null) {
                            lockedParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = lockedParser;
                        }
                    }
                    return lockedParser;
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public int getId() {
        return this.id_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public String getValue() {
        return this.value_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(this.value_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public String getValueType() {
        return this.valueType_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
    public ByteString getValueTypeBytes() {
        return ByteString.copyFromUtf8(this.valueType_);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigEntry, Builder> implements EventParameterOrBuilder {
        private Builder() {
            super(ConfigEntry.DEFAULT_INSTANCE);
        }

        public ConfigEntry.Builder clearId() {
            copyOnWrite();
            ((ConfigEntry) this.instance).clearId();
            return this;
        }

        public ConfigEntry.Builder clearName() {
            copyOnWrite();
            ((ConfigEntry) this.instance).clearName();
            return this;
        }

        public ConfigEntry.Builder clearValue() {
            copyOnWrite();
            ((ConfigEntry) this.instance).clearValue();
            return this;
        }

        public ConfigEntry.Builder clearValueType() {
            copyOnWrite();
            ((ConfigEntry) this.instance).clearValueType();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public int getId() {
            return ((ConfigEntry) this.instance).getId();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public String getName() {
            return ((ConfigEntry) this.instance).getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public ByteString getNameBytes() {
            return ((ConfigEntry) this.instance).getNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public String getValue() {
            return ((ConfigEntry) this.instance).getValue();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public ByteString getValueBytes() {
            return ((ConfigEntry) this.instance).getValueBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public String getValueType() {
            return ((ConfigEntry) this.instance).getValueType();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterOrBuilder
        public ByteString getValueTypeBytes() {
            return ((ConfigEntry) this.instance).getValueTypeBytes();
        }

        public ConfigEntry.Builder setId(int id) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setId(id);
            return this;
        }

        public ConfigEntry.Builder setName(String str) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setName(str);
            return this;
        }

        public ConfigEntry.Builder setNameBytes(ByteString bytes) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setNameBytes(bytes);
            return this;
        }

        public ConfigEntry.Builder setValue(String str) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setValue(str);
            return this;
        }

        public ConfigEntry.Builder setValueBytes(ByteString bytes) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setValueBytes(bytes);
            return this;
        }

        public ConfigEntry.Builder setValueType(String str) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setValueType(str);
            return this;
        }

        public ConfigEntry.Builder setValueTypeBytes(ByteString bytes) {
            copyOnWrite();
            ((ConfigEntry) this.instance).setValueTypeBytes(bytes);
            return this;
        }
    }

    static {
        ConfigEntry configEntry = new ConfigEntry();
        DEFAULT_INSTANCE = configEntry;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(ConfigEntry.class, configEntry);
    }
}
