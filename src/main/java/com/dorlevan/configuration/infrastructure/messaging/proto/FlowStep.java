/*
 * Holds one flow step as a protobuf-lite message with an int id, a function type string, a nested
 * Function, a next-step string and a nested ErrorHandler. Its setters, clears and merges are
 * private, so callers change values only through FlowStepBuilder, which calls copyOnWrite before
 * each change and then delegates to those private methods. Parsing, builder creation and default
 * lookups all go through the shared DEFAULT_INSTANCE. The protobuf runtime calls dynamicMethod to
 * get the schema, new instances and the parser.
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
import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;
import text.TextIndexer;
import app.util2.ResponseParser;

public final class FlowStep extends GeneratedMessageLite<FlowStep, FlowStep.FlowStepBuilder> implements FlowStepOrBuilder {
    /**
     * Wire tag numbers for each field. Id is tag 1 even though it is declared last, and data
     * already encoded depends on these values staying the same.
     */
    public static final int FUNCTIONTYPE_FIELD_NUMBER = 2;
    public static final int FUNCTION_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NEXTSTEP_FIELD_NUMBER = 4;
    public static final int ONERROR_FIELD_NUMBER = 5;
    private static final FlowStep DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 6. Volatile so a thread that sees a non-null value also
     * sees a fully built parser.
     */
    private static volatile Parser<FlowStep> PARSER;
    /**
     * Null means unset. getFunction hides this by returning Function's default instance, and
     * hasFunction reports whether a value is present.
     */
    private Function function_;
    /**
     * The string fields start empty, not null, and their setters reject null, so the getters can
     * return them directly.
     */
    private String functionType_ = "";
    private int id_;
    private String nextStep_ = "";
    /**
     * Follows the same null-means-unset rule as function_, with getOnError and hasOnError.
     */
    private ErrorHandler onError_;

    static {
        // Built once at class load and registered with the runtime, which uses it as the template
        // for parsing and for new builders.
        FlowStep flowStep = new FlowStep();
        DEFAULT_INSTANCE = flowStep;
        GeneratedMessageLite.registerDefaultInstance(FlowStep.class, flowStep);
    }

    /**
     * Private, so instances come only from the default instance, the runtime (dynamicMethod case
     * 3) or a builder.
     */
    private FlowStep() {
    }

    private void clearFunction() {
        this.function_ = null;
    }

    private void clearFunctionType() {
        // Resets to the default instance's value, which is the empty string rather than null, so
        // the non-null rule for strings still holds.
        this.functionType_ = getDefaultInstance().getFunctionType();
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearNextStep() {
        this.nextStep_ = getDefaultInstance().getNextStep();
    }

    private void clearOnError() {
        // Back to null, so hasOnError returns false and getOnError returns the default
        // ErrorHandler.
        this.onError_ = null;
    }

    public static FlowStep getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Merges field by field only when a non-default Function is already stored. Otherwise the
     * argument replaces the field outright: if the current value is null or Function's default
     * instance, function_ becomes the argument object itself.
     */
    private void mergeFunction(Function flowStepFunction) {
        // getClass throws NullPointerException on a null argument before any state changes.
        flowStepFunction.getClass();
        Function current = this.function_;
        if (current != null && current != Function.getDefaultInstance()) {
            // Uses buildPartial, so the merged result is stored even when it is not fully
            // initialized.
            flowStepFunction = Function.newBuilder(this.function_).mergeFrom(flowStepFunction).buildPartial();
        }
        this.function_ = flowStepFunction;
    }

    /**
     * Same merge-or-replace rule as mergeFunction, applied to the error handler.
     */
    private void mergeOnError(ErrorHandler errorHandler) {
        errorHandler.getClass();
        ErrorHandler current = this.onError_;
        if (current != null && current != ErrorHandler.getDefaultInstance()) {
            errorHandler = ErrorHandler.newBuilder(this.onError_).mergeFrom(errorHandler).buildPartial();
        }
        this.onError_ = errorHandler;
    }

    public static FlowStepBuilder newBuilder() {
        // The builder starts from the shared default instance, and its first mutator copies that
        // instance before changing anything.
        return (FlowStepBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlowStepBuilder newBuilder(FlowStep flowStep) {
        // Seeds a builder with an existing message's values, so edits produce a modified copy.
        return (FlowStepBuilder) DEFAULT_INSTANCE.createBuilder(flowStep);
    }

    /**
     * Reads a length-prefixed message, so several messages can be read one after another from a
     * single stream. The plain parseFrom overloads treat the whole input as one message.
     */
    public static FlowStep parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlowStep parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Each parseFrom overload hands the input to the runtime with the default instance as the type
     * template. Malformed bytes raise InvalidProtocolBufferException.
     */
    public static FlowStep parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static FlowStep parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static FlowStep parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlowStep parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlowStep parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static FlowStep parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static FlowStep parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static FlowStep parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static FlowStep parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlowStep parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser from dynamicMethod case 6, which is created on first use.
     */
    public static Parser<FlowStep> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFunction(Function flowStepFunction) {
        flowStepFunction.getClass();
        this.function_ = flowStepFunction;
    }

    private void setFunctionType(String str) {
        // Rejects null with a NullPointerException, keeping the rule that the string fields are
        // never null.
        str.getClass();
        this.functionType_ = str;
    }

    private void setFunctionTypeBytes(ByteString bytes) {
        // Rejects bytes that are not valid UTF-8 before decoding, so malformed input throws
        // instead of being stored as altered text.
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.functionType_ = bytes.toStringUtf8();
    }

    private void setId(int i) {
        // Any int is accepted. 0 is also the cleared value, so an id of 0 cannot be told apart
        // from an unset id.
        this.id_ = i;
    }

    private void setNextStep(String str) {
        str.getClass();
        this.nextStep_ = str;
    }

    private void setNextStepBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.nextStep_ = bytes.toStringUtf8();
    }

    private void setOnError(ErrorHandler errorHandler) {
        errorHandler.getClass();
        this.onError_ = errorHandler;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized (1) without checking any fields.
                return (byte) 1;
            case 1:
                // There is no memoized initialization state to store, so nothing is recorded.
                return null;
            case 2: {
                // Field names and the message info string are resolved at runtime
                Object[] objects = new Object[5];
                int regionMatches = DVCSConstructionException$1.regionMatches();
                objects[0] = DVCSConstructionException$1.regionMatches(regionMatches * 4 % regionMatches != 0
                        ? ResponseParser.decode(50, 20, "") : "", 2, 88);
                int regionMatches1 = DVCSConstructionException$1.regionMatches();
                objects[1] = DVCSConstructionException$1.regionMatches(regionMatches1 * 5 % regionMatches1 != 0
                        ? CVCertificate$1.getChars(85, "") : "", 5, 36);
                int regionMatches2 = DVCSConstructionException$1.regionMatches();
                objects[2] = DVCSConstructionException$1.regionMatches(regionMatches2 * 2 % regionMatches2 == 0
                        ? "" : TextIndexer.decryptString(126, 12, ""), 3, 106);
                int regionMatches3 = DVCSConstructionException$1.regionMatches();
                objects[3] = DVCSConstructionException$1.regionMatches(regionMatches3 * 2 % regionMatches3 != 0
                        ? TextIndexer.decryptString(120, 97, "") : "", 3, 22);
                int regionMatches4 = DVCSConstructionException$1.regionMatches();
                objects[4] = DVCSConstructionException$1.regionMatches(regionMatches4 * 4 % regionMatches4 != 0
                        ? HashSP800DRBG$1.equals(17, "") : "", 1, 19);
                int regionMatches5 = DVCSConstructionException$1.regionMatches();
                String info = DVCSConstructionException$1.regionMatches(regionMatches5 * 4 % regionMatches5 != 0
                        ? TextIndexer.decryptString(106, 65, "") : "", 1, 18);
                // The runtime uses this info string and the five entries, one per declared field,
                // to describe the message layout it reads and writes.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // A fresh, empty mutable instance for the runtime to fill.
                return new FlowStep();
            case 4:
                return new FlowStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: read the volatile field once, take the lock only when it
                // is null, and check again inside the lock so two racing threads create just one
                // parser.
                Parser<FlowStep> parser = PARSER;
                if (parser == null) {
                    synchronized (FlowStep.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other operation is unsupported for this type.
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public Function getFunction() {
        // Never returns null. An unset field reads as Function's default instance, so use
        // hasFunction to tell unset apart from set-to-default.
        Function current = this.function_;
        return current == null ? Function.getDefaultInstance() : current;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public String getFunctionType() {
        return this.functionType_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public ByteString getFunctionTypeBytes() {
        // Encodes a new ByteString from the stored String on every call.
        return ByteString.copyFromUtf8(this.functionType_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public int getId() {
        return this.id_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public String getNextStep() {
        return this.nextStep_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public ByteString getNextStepBytes() {
        return ByteString.copyFromUtf8(this.nextStep_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public ErrorHandler getOnError() {
        ErrorHandler current = this.onError_;
        return current == null ? ErrorHandler.getDefaultInstance() : current;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public boolean hasFunction() {
        // Presence is tracked only for the two message fields. The string and int fields have no
        // has-method, so an empty string or 0 reads the same as unset.
        return this.function_ != null;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
    public boolean hasOnError() {
        return this.onError_ != null;
    }

    /**
     * Mutable front for FlowStep. Each setter, clear and merge calls copyOnWrite, delegates to the
     * matching private method on the held instance and returns this for chaining, while each
     * getter reads the held instance directly.
     */
    public static final class FlowStepBuilder extends GeneratedMessageLite.Builder<FlowStep, FlowStepBuilder> implements FlowStepOrBuilder {
        private FlowStepBuilder() {
            super(FlowStep.DEFAULT_INSTANCE);
        }

        public FlowStepBuilder clearFunction() {
            // copyOnWrite must come first, so a message already returned by build is not changed
            // by later edits to this builder.
            copyOnWrite();
            ((FlowStep) this.instance).clearFunction();
            return this;
        }

        public FlowStepBuilder clearFunctionType() {
            copyOnWrite();
            ((FlowStep) this.instance).clearFunctionType();
            return this;
        }

        public FlowStepBuilder clearId() {
            copyOnWrite();
            ((FlowStep) this.instance).clearId();
            return this;
        }

        public FlowStepBuilder clearNextStep() {
            copyOnWrite();
            ((FlowStep) this.instance).clearNextStep();
            return this;
        }

        public FlowStepBuilder clearOnError() {
            copyOnWrite();
            ((FlowStep) this.instance).clearOnError();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public Function getFunction() {
            // Reads reflect every edit made so far, without building a message.
            return this.instance.getFunction();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public String getFunctionType() {
            return this.instance.getFunctionType();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public ByteString getFunctionTypeBytes() {
            return this.instance.getFunctionTypeBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public int getId() {
            return this.instance.getId();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public String getNextStep() {
            return this.instance.getNextStep();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public ByteString getNextStepBytes() {
            return this.instance.getNextStepBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public ErrorHandler getOnError() {
            return this.instance.getOnError();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public boolean hasFunction() {
            return this.instance.hasFunction();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.FlowStepOrBuilder
        public boolean hasOnError() {
            return this.instance.hasOnError();
        }

        public FlowStepBuilder mergeFunction(Function flowStepFunction) {
            // Merging follows FlowStep.mergeFunction: field by field into an existing non-default
            // value, otherwise a plain replacement.
            copyOnWrite();
            ((FlowStep) this.instance).mergeFunction(flowStepFunction);
            return this;
        }

        public FlowStepBuilder mergeOnError(ErrorHandler errorHandler) {
            copyOnWrite();
            ((FlowStep) this.instance).mergeOnError(errorHandler);
            return this;
        }

        public FlowStepBuilder setFunction(Function.FunctionBuilder flowStepFunctionBuilder) {
            // The nested builder is built now, so later changes to that builder do not affect this
            // step.
            copyOnWrite();
            ((FlowStep) this.instance).setFunction(flowStepFunctionBuilder.build());
            return this;
        }

        public FlowStepBuilder setFunction(Function flowStepFunction) {
            // A null argument throws NullPointerException from the private setter, after the copy
            // but before any field changes.
            copyOnWrite();
            ((FlowStep) this.instance).setFunction(flowStepFunction);
            return this;
        }

        public FlowStepBuilder setFunctionType(String str) {
            copyOnWrite();
            ((FlowStep) this.instance).setFunctionType(str);
            return this;
        }

        public FlowStepBuilder setFunctionTypeBytes(ByteString bytes) {
            copyOnWrite();
            ((FlowStep) this.instance).setFunctionTypeBytes(bytes);
            return this;
        }

        public FlowStepBuilder setId(int i) {
            // Like the message's setter, this accepts any int, including negative values.
            copyOnWrite();
            ((FlowStep) this.instance).setId(i);
            return this;
        }

        public FlowStepBuilder setNextStep(String str) {
            copyOnWrite();
            ((FlowStep) this.instance).setNextStep(str);
            return this;
        }

        public FlowStepBuilder setNextStepBytes(ByteString bytes) {
            copyOnWrite();
            ((FlowStep) this.instance).setNextStepBytes(bytes);
            return this;
        }

        public FlowStepBuilder setOnError(ErrorHandler.ErrorHandlerBuilder errorHandlerBuilder) {
            // As with setFunction, the nested builder is built at call time and later edits to it
            // are not seen here.
            copyOnWrite();
            ((FlowStep) this.instance).setOnError(errorHandlerBuilder.build());
            return this;
        }

        public FlowStepBuilder setOnError(ErrorHandler errorHandler) {
            copyOnWrite();
            ((FlowStep) this.instance).setOnError(errorHandler);
            return this;
        }
    }
}
