/*
 * Holds a protobuf-lite message with two string fields, readable through getters and static parse
 * methods and writable only through ProcessSpecBuilder. Every parse overload, newBuilder and both
 * clear methods go through DEFAULT_INSTANCE, which the static initializer creates and registers
 * before any of them can run. The protobuf runtime calls dynamicMethod to get the schema
 * description, fresh mutable instances, builders and a lazily created shared parser. A builder
 * edits its own copy after copyOnWrite, so messages already built or parsed stay unchanged.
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

import app.util2.ResponseParser;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Field values live in name_ and process_; the public methods of this class only read or parse
 * them, and all writes go through the builder.
 */
public final class ProcessSpec extends GeneratedMessageLite<ProcessSpec, ProcessSpec.ProcessSpecBuilder> implements ProcessInfoOrBuilder {
    /**
     * Shared prototype that parsers and builders start from; clearName and clearProcess read their
     * reset values from it, so it must never be mutated.
     */
    private static final ProcessSpec DEFAULT_INSTANCE;
    /**
     * Wire number of name_; because the field is a length-delimited string, its tag byte is (1 <<
     * 3) | 2 = 10.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Created lazily in dynamicMethod case 6; volatile so the double-checked lock there publishes
     * a fully constructed parser to other threads.
     */
    private static volatile Parser<ProcessSpec> PARSER = null;
    /**
     * Wire number of process_; as a length-delimited string its tag byte is (2 << 3) | 2 = 18.
     */
    public static final int PROCESS_FIELD_NUMBER = 2;
    private String name_ = "";
    private String process_ = "";

    /**
     * Edits a message held in the inherited instance field; each mutator calls copyOnWrite first
     * so the message returned by an earlier build is left untouched.
     */
    public static final class ProcessSpecBuilder extends GeneratedMessageLite.Builder<ProcessSpec, ProcessSpecBuilder> implements ProcessInfoOrBuilder {
        private ProcessSpecBuilder() {
            // Starts from the shared prototype; the first mutation copies it, so the prototype
            // itself is never written.
            super(ProcessSpec.DEFAULT_INSTANCE);
        }

        /**
         * Resets the builder's copy to the prototype's value for name_, leaving process_ as it is.
         */
        public ProcessSpecBuilder clearName() {
            copyOnWrite();
            ((ProcessSpec) this.instance).clearName();
            return this;
        }

        public ProcessSpecBuilder clearProcess() {
            copyOnWrite();
            ((ProcessSpec) this.instance).clearProcess();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
        public String getName() {
            // Reads the builder's current instance, so values set but not yet built are already
            // visible here.
            return this.instance.getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
        public String getProcess() {
            return this.instance.getProcess();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
        public ByteString getProcessBytes() {
            return this.instance.getProcessBytes();
        }

        /**
         * A null value throws NullPointerException inside the message's setName, and name_ keeps
         * its previous value.
         */
        public ProcessSpecBuilder setName(String value) {
            copyOnWrite();
            ((ProcessSpec) this.instance).setName(value);
            return this;
        }

        /**
         * Bytes that are not valid UTF-8 throw IllegalArgumentException before anything is stored.
         */
        public ProcessSpecBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((ProcessSpec) this.instance).setNameBytes(value);
            return this;
        }

        public ProcessSpecBuilder setProcess(String value) {
            copyOnWrite();
            ((ProcessSpec) this.instance).setProcess(value);
            return this;
        }

        public ProcessSpecBuilder setProcessBytes(ByteString value) {
            copyOnWrite();
            ((ProcessSpec) this.instance).setProcessBytes(value);
            return this;
        }
    }

    static {
        // Must run before any parse or builder call, since those all dereference DEFAULT_INSTANCE;
        // registering it lets the runtime find the prototype by class.
        ProcessSpec defaultInstance = new ProcessSpec();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProcessSpec.class, defaultInstance);
    }

    private ProcessSpec() {
    }

    /**
     * Restores the prototype's value, which is the same value a freshly constructed message starts
     * with.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearProcess() {
        this.process_ = getDefaultInstance().getProcess();
    }

    public static ProcessSpec getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProcessSpecBuilder newBuilder() {
        return (ProcessSpecBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts as a copy of processSpec, so edits made through it do not alter the
     * argument.
     */
    public static ProcessSpecBuilder newBuilder(ProcessSpec processSpec) {
        return (ProcessSpecBuilder) DEFAULT_INSTANCE.createBuilder(processSpec);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow each other on one stream; returns null if the stream is already at its end.
     */
    public static ProcessSpec parseDelimitedFrom(InputStream in) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in);
    }

    public static ProcessSpec parseDelimitedFrom(InputStream in, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, in, extensionRegistry);
    }

    /**
     * Malformed input throws InvalidProtocolBufferException instead of returning a partial
     * message.
     */
    public static ProcessSpec parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProcessSpec parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProcessSpec parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProcessSpec parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProcessSpec parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProcessSpec parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProcessSpec parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProcessSpec parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProcessSpec parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProcessSpec parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same cached parser that dynamicMethod case 6 creates.
     */
    public static Parser<ProcessSpec> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        // Forces a NullPointerException for null, so name_ never holds null; getNameBytes depends
        // on that.
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        // Rejecting invalid UTF-8 here means the stored String encodes back to exactly the bytes
        // given.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setProcess(String value) {
        // Same null guard as setName, keeping process_ non-null for getProcessBytes.
        value.getClass();
        this.process_ = value;
    }

    private void setProcessBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.process_ = value.toStringUtf8();
    }

    /**
     * The runtime dispatches on the MethodToInvoke ordinal, in this order: get memoized
     * initialization flag, set it, build message info, new mutable instance, new builder, default
     * instance, parser.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports 1, meaning initialized; with no required-field checks there is nothing
                // to compute or memoize.
                return (byte) 1;
            case 1:
                // Nothing is stored for the memoized flag because case 0 never changes its answer.
                return null;
            case 2:
                // Field names and encoded layout for the message schema.
                Object[] objects = new Object[2];
                // The array gets two entries, as many as the class declares fields, and the layout
                // string comes from the same helper; the runtime reads both to build the schema
                // that drives parsing and serialization.
                int c = ResponseParser.nextKey();
                objects[0] = ResponseParser.getChars(3, 62, c * 3 % c == 0 ? "" : DVCSConstructionException$1.regionMatches("", 38, 50));
                int c2 = ResponseParser.nextKey();
                objects[1] = ResponseParser.getChars(3, 23, c2 * 4 % c2 != 0 ? SignerLocation$1.copyValueOf("", 113) : "");
                int c3 = ResponseParser.nextKey();
                String info = ResponseParser.getChars(4, 106, c3 * 5 % c3 == 0 ? "" : ResponseParser.getChars(55, 7, ""));
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                // Empty mutable message that parsing and copyOnWrite then fill in.
                return new ProcessSpec();
            case 4:
                return new ProcessSpecBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The unsynchronized read is the fast path once PARSER is set; the second read
                // inside the lock stops two racing threads from each installing a parser.
                Parser<ProcessSpec> parser = PARSER;
                if (parser == null) {
                    synchronized (ProcessSpec.class) {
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

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
    public ByteString getNameBytes() {
        // Encodes on every call and returns a new ByteString; for example, the two-character name
        // "é1" gives three bytes, since é takes two in UTF-8.
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
    public String getProcess() {
        return this.process_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ProcessInfoOrBuilder
    public ByteString getProcessBytes() {
        // Encodes afresh on each call, like getNameBytes.
        return ByteString.copyFromUtf8(this.process_);
    }
}
