/*
 * Carries a string value tagged with an int version as a protobuf-lite message. It is read through
 * getValue and getVersion and created by the static parse methods or the nested Builder. The
 * private setters and clear methods are called only from Builder, which runs copyOnWrite before
 * each change so built messages keep their values. Parsing and builder creation start from
 * DEFAULT_INSTANCE, registered in the static block, and the runtime calls dynamicMethod for
 * message info, new instances, builders and the cached parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import slicing.TextSlicer;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Builder also implements VersionedValue, so code typed to that interface can read either a built
 * message or a builder in progress.
 */
public final class VersionedValue2 extends com.google.protobuf.GeneratedMessageLite<VersionedValue2, VersionedValue2.Builder> implements VersionedValue {
    /**
     * dynamicMethod case 6 fills this field on first use. It is volatile so its double-checked
     * locking publishes a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<VersionedValue2> PARSER = null;
    /**
     * Wire field numbers: value is 1 and version is 2. Renumbering either one changes how existing
     * encoded data decodes.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final int VERSION_FIELD_NUMBER = 2;
    /**
     * Shared prototype with value "" and version 0. Builder copies it before changing anything, so
     * these defaults persist.
     */
    private static final VersionedValue2 DEFAULT_INSTANCE = new VersionedValue2();
    /**
     * Starts empty rather than null, and setValue rejects null, so the shown setters never store
     * null here.
     */
    private String value_ = "";
    private int version_;

    static {
        // Registers the prototype so GeneratedMessageLite can look it up by class. This runs once,
        // when the class is initialized.
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedValue2.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE, dynamicMethod case 3 and the
     * library's copying.
     */
    private VersionedValue2() {
    }

    private void clearValue() {
        // Copies the empty default from DEFAULT_INSTANCE, so a cleared value equals a never-set
        // one.
        this.value_ = getDefaultInstance().getValue();
    }

    private void clearVersion() {
        // 0 matches the default instance, so a cleared version equals an unset one.
        this.version_ = 0;
    }

    public static VersionedValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // The cast narrows the generic builder returned by createBuilder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(VersionedValue2 versionedValue2) {
        // Starts from the given message's values. copyOnWrite keeps later builder calls from
        // changing that message.
        return (Builder) DEFAULT_INSTANCE.createBuilder(versionedValue2);
    }

    /**
     * Reads a varint length prefix, then only that many bytes, so consecutive messages can share
     * one stream.
     */
    public static VersionedValue2 parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedValue2 parseDelimitedFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE as the prototype. Malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static VersionedValue2 parseFrom(com.google.protobuf.ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static VersionedValue2 parseFrom(com.google.protobuf.ByteString bytes, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static VersionedValue2 parseFrom(com.google.protobuf.CodedInputStream input) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static VersionedValue2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static VersionedValue2 parseFrom(InputStream inputStream) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static VersionedValue2 parseFrom(InputStream inputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static VersionedValue2 parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static VersionedValue2 parseFrom(ByteBuffer byteBuffer, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static VersionedValue2 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static VersionedValue2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser that dynamicMethod case 6 creates once and caches in PARSER.
     */
    public static com.google.protobuf.Parser<VersionedValue2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setValue(String value) {
        // On null this throws NullPointerException before the assignment, so the previous value is
        // kept.
        value.getClass();
        this.value_ = value;
    }

    private void setValueBytes(com.google.protobuf.ByteString bytes) {
        // Throws IllegalArgumentException on invalid UTF-8 before assigning; otherwise it stores
        // the decoded String.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.value_ = bytes.toStringUtf8();
    }

    private void setVersion(int value) {
        this.version_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow MethodToInvoke's constant order: 0 and 1 are memoized initialization, 2
        // message info, 3 new instance, 4 new builder, 5 default instance and 6 parser. Neither
        // argument is read.
        switch (method.ordinal()) {
            case 0:
                // Byte 1 reports every instance as initialized, regardless of its fields.
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Message info: the schema string and field objects are produced at runtime.
                Object[] objects = new Object[2];
                int seed0 = HashSP800DRBG$1.equals();
                objects[0] = HashSP800DRBG$1.equals(2, seed0 * 3 % seed0 == 0 ? "" : HashSP800DRBG$1.equals(50, ""));
                int seed1 = HashSP800DRBG$1.equals();
                objects[1] = HashSP800DRBG$1.equals(5, seed1 * 3 % seed1 == 0 ? "" : TextSlicer.decryptStringWithOffset(115, 33, ""));
                int seed2 = HashSP800DRBG$1.equals();
                String info = HashSP800DRBG$1.equals(3, seed2 * 2 % seed2 == 0 ? "" : HashSP800DRBG$1.equals(80, ""));
                // The library pairs info and objects with DEFAULT_INSTANCE to know which fields to
                // read and write.
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // A fresh instance with default fields.
                return new VersionedValue2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock-free first read serves the common case. The re-read under the class
                // lock ensures only one parser is ever stored.
                com.google.protobuf.Parser<VersionedValue2> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedValue2.class) {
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

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
    public String getValue() {
        return this.value_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
    public com.google.protobuf.ByteString getValueBytes() {
        // Encodes the String again on each call, returning a new ByteString every time.
        return com.google.protobuf.ByteString.copyFromUtf8(this.value_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
    public int getVersion() {
        return this.version_;
    }

    /**
     * Each set or clear calls copyOnWrite, then the message's private mutator, and returns this
     * for chaining.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<VersionedValue2, Builder> implements VersionedValue {
        private Builder() {
            super(VersionedValue2.DEFAULT_INSTANCE);
        }

        public Builder clearValue() {
            // copyOnWrite copies the wrapped instance before the first change, so DEFAULT_INSTANCE
            // and built messages stay unchanged.
            copyOnWrite();
            ((VersionedValue2) this.instance).clearValue();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((VersionedValue2) this.instance).clearVersion();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
        public String getValue() {
            return this.instance.getValue();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
        public com.google.protobuf.ByteString getValueBytes() {
            return this.instance.getValueBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.VersionedValue
        public int getVersion() {
            // Reads the current instance without copying, so pending changes are visible.
            return this.instance.getVersion();
        }

        public Builder setValue(String value) {
            // A null value throws after copyOnWrite but before any field changes.
            copyOnWrite();
            ((VersionedValue2) this.instance).setValue(value);
            return this;
        }

        public Builder setValueBytes(com.google.protobuf.ByteString bytes) {
            // Invalid UTF-8 throws IllegalArgumentException and leaves the builder's value
            // unchanged.
            copyOnWrite();
            ((VersionedValue2) this.instance).setValueBytes(bytes);
            return this;
        }

        public Builder setVersion(int value) {
            copyOnWrite();
            ((VersionedValue2) this.instance).setVersion(value);
            return this;
        }
    }
}
