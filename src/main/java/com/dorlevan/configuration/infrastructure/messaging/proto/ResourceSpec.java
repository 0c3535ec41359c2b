/*
 * Holds a protobuf-lite message with two string fields and one boolean flag, readable through
 * getters and static parse methods and writable only through ResourceSpecBuilder. The static
 * initializer creates and registers DEFAULT_INSTANCE, which every parse overload, newBuilder and
 * the string clear methods depend on. The protobuf runtime calls dynamicMethod to get the schema
 * description, new instances, builders and a lazily created shared parser. A builder edits its own
 * copy after copyOnWrite, so a message already built or parsed is never changed by later builder
 * calls.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.asn1.esf.SignerLocation$1;

/**
 * Field values are held in base_, name_ and size_; the public methods of this class only read or
 * parse them, and writes go through the builder.
 */
public final class ResourceSpec extends GeneratedMessageLite<ResourceSpec, ResourceSpec.ResourceSpecBuilder> implements ResourceSpecOrBuilder {
    /**
     * Wire number of base_; a boolean travels as a varint, so its tag byte is (3 << 3) | 0 = 24,
     * followed by a value byte of 0 or 1.
     */
    public static final int BASE_FIELD_NUMBER = 3;
    /**
     * Shared prototype for parsers and builders; clearName and clearSize copy their reset values
     * from it, so it must stay unmodified.
     */
    private static final ResourceSpec DEFAULT_INSTANCE;
    /**
     * Wire number of name_; as a length-delimited string its tag byte is (1 << 3) | 2 = 10.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Set once under the lock in dynamicMethod case 6; volatile so other threads never see a
     * partly constructed parser.
     */
    private static volatile Parser<ResourceSpec> PARSER = null;
    /**
     * size_ is held as a String, so on the wire it is length-delimited with tag byte (2 << 3) | 2
     * = 18.
     */
    public static final int SIZE_FIELD_NUMBER = 2;
    /**
     * Starts as the Java default false, the same value clearBase restores.
     */
    private boolean base_;
    private String name_ = "";
    private String size_ = "";

    /**
     * Wraps a ResourceSpec in the inherited instance field; its getters read that copy directly
     * and its mutators return this so calls can be chained.
     */
    public static final class ResourceSpecBuilder extends GeneratedMessageLite.Builder<ResourceSpec, ResourceSpecBuilder> implements ResourceSpecOrBuilder {
        private ResourceSpecBuilder() {
            // Begins from the shared prototype, which the first mutation copies instead of
            // writing.
            super(ResourceSpec.DEFAULT_INSTANCE);
        }

        /**
         * As with every mutator here, copyOnWrite runs first so the result of an earlier build is
         * not altered.
         */
        public ResourceSpecBuilder clearBase() {
            copyOnWrite();
            ((ResourceSpec) this.instance).clearBase();
            return this;
        }

        public ResourceSpecBuilder clearName() {
            copyOnWrite();
            ((ResourceSpec) this.instance).clearName();
            return this;
        }

        public ResourceSpecBuilder clearSize() {
            copyOnWrite();
            ((ResourceSpec) this.instance).clearSize();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
        public boolean getBase() {
            // Reflects the builder's pending state, including values set but not yet built.
            return this.instance.getBase();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
        public String getName() {
            return this.instance.getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
        public String getSize() {
            return this.instance.getSize();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
        public ByteString getSizeBytes() {
            return this.instance.getSizeBytes();
        }

        /**
         * Any boolean is accepted; there is nothing to validate.
         */
        public ResourceSpecBuilder setBase(boolean z) {
            copyOnWrite();
            ((ResourceSpec) this.instance).setBase(z);
            return this;
        }

        /**
         * A null value throws NullPointerException from the message's setName, and name_ keeps its
         * previous value.
         */
        public ResourceSpecBuilder setName(String value) {
            copyOnWrite();
            ((ResourceSpec) this.instance).setName(value);
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException before name_ is touched.
         */
        public ResourceSpecBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((ResourceSpec) this.instance).setNameBytes(value);
            return this;
        }

        public ResourceSpecBuilder setSize(String value) {
            copyOnWrite();
            ((ResourceSpec) this.instance).setSize(value);
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException before size_ is touched.
         */
        public ResourceSpecBuilder setSizeBytes(ByteString value) {
            copyOnWrite();
            ((ResourceSpec) this.instance).setSizeBytes(value);
            return this;
        }
    }

    static {
        // Has to run before any parse, builder or clear call, because all of them reach
        // DEFAULT_INSTANCE; registration lets the runtime find the prototype by class.
        ResourceSpec defaultInstance = new ResourceSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResourceSpec.class, defaultInstance);
    }

    private ResourceSpec() {
    }

    /**
     * Assigns false directly rather than reading the prototype as the string clears do; both ways
     * give the value a new message starts with.
     */
    private void clearBase() {
        this.base_ = false;
    }

    /**
     * Copies the prototype's name_, matching a freshly constructed message.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearSize() {
        this.size_ = getDefaultInstance().getSize();
    }

    public static ResourceSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ResourceSpecBuilder newBuilder() {
        return (ResourceSpecBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts as a copy of resourceSpec, so edits through it leave the argument
     * unchanged.
     */
    public static ResourceSpecBuilder newBuilder(ResourceSpec resourceSpec) {
        return (ResourceSpecBuilder) DEFAULT_INSTANCE.createBuilder(resourceSpec);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so consecutive messages can share one
     * stream; returns null when the stream is already at its end.
     */
    public static ResourceSpec parseDelimitedFrom(InputStream in) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static ResourceSpec parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    /**
     * Malformed bytes throw InvalidProtocolBufferException rather than producing a partial
     * message.
     */
    public static ResourceSpec parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceSpec parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceSpec parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResourceSpec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Consumes the stream to its end, so a stream that carries more data after this message needs
     * parseDelimitedFrom instead.
     */
    public static ResourceSpec parseFrom(InputStream in) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in);
    }

    public static ResourceSpec parseFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    public static ResourceSpec parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceSpec parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResourceSpec parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResourceSpec parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser cached by dynamicMethod case 6.
     */
    public static Parser<ResourceSpec> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(boolean value) {
        this.base_ = value;
    }

    private void setName(String value) {
        // Forces a NullPointerException for null so name_ is never null when getNameBytes encodes
        // it.
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        // Only valid UTF-8 is stored, so the String encodes back to the same bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setSize(String value) {
        // Same null guard as setName, keeping size_ non-null for getSizeBytes.
        value.getClass();
        this.size_ = value;
    }

    private void setSizeBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.size_ = value.toStringUtf8();
    }

    /**
     * Dispatches on the runtime's MethodToInvoke ordinal: 0 and 1 handle the memoized
     * initialization flag, 2 builds message info, 3 a new instance, 4 a builder, 5 the prototype,
     * 6 the parser; other ordinals throw.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always reports initialized (1), since there are no required-field checks.
                return (byte) 1;
            case 1:
                // The set request is ignored because case 0 returns a constant.
                return null;
            case 2:
                // Field names and encoded layout for the message schema.
                Object[] objects = new Object[3];
                // Three array entries, as many as the class declares fields, plus the layout
                // string from the same helper; the runtime builds the schema that drives parsing
                // and serialization from them.
                int c = CVCertificate$1.getChars();
                objects[0] = CVCertificate$1.getChars(3, c * 4 % c == 0 ? "" : SignerLocation$1.copyValueOf("", 48));
                int c2 = CVCertificate$1.getChars();
                objects[1] = CVCertificate$1.getChars(2, c2 * 3 % c2 == 0 ? "" : AndroidDispatcherFactory$1.split(36, 16, ""));
                int c3 = CVCertificate$1.getChars();
                objects[2] = CVCertificate$1.getChars(1, c3 * 3 % c3 == 0 ? "" : CVCertificate$1.getChars(9, ""));
                int c4 = CVCertificate$1.getChars();
                String info = CVCertificate$1.getChars(2, c4 * 2 % c4 == 0 ? "" : StringCodec.concat(77, 109, ""));
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                // Empty mutable instance that parsing and copyOnWrite populate.
                return new ResourceSpec();
            case 4:
                return new ResourceSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Fast unsynchronized read first; the re-read inside the lock stops two racing
                // threads from each installing their own parser.
                Parser<ResourceSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceSpec.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
    public boolean getBase() {
        return this.base_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
    public ByteString getNameBytes() {
        // Encodes on every call into a new ByteString; for example, a name that is a single euro
        // sign becomes three bytes.
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
    public String getSize() {
        return this.size_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ResourceSpecOrBuilder
    public ByteString getSizeBytes() {
        // Encodes afresh each time, as getNameBytes does.
        return ByteString.copyFromUtf8(this.size_);
    }
}
