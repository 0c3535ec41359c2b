/*
 * Protocol Buffers lite message with a string next field (number 1) and a repeated list of
 * ErrorDetail entries (number 2), plus a nested Builder. All mutators on the message are private.
 * The Builder reaches them only after copyOnWrite on its working instance, so a message already
 * returned from build() keeps its contents. The errors list starts as the shared empty protobuf
 * list and is swapped for a mutable copy on the first write. Parsing, builder creation and the
 * runtime callbacks in dynamicMethod all start from the single DEFAULT_INSTANCE.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import app.text.CryptoHelper;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ErrorBranch extends GeneratedMessageLite<ErrorBranch, ErrorBranch.Builder> implements ErrorPageOrBuilder {

    /**
     * Shared empty message, created and registered in the static block. Parsers and every new
     * Builder start from it, so nothing may write to it.
     */
    private static final ErrorBranch DEFAULT_INSTANCE;
    public static final int ERRORS_FIELD_NUMBER = 2;
    public static final int NEXT_FIELD_NUMBER = 1;
    /**
     * Filled lazily by dynamicMethod case 6. It is volatile so the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<ErrorBranch> PARSER;
    /**
     * Holds either the shared immutable empty list or a mutable copy, so every write must first go
     * through ensureErrorsIsMutable.
     */
    private Internal.ProtobufList<ErrorDetail> errors_;
    private String next_;

    /**
     * Each mutator calls copyOnWrite before delegating to the private method of the same name on
     * the working instance, while reads go straight to that instance.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ErrorBranch, ErrorBranch.Builder> implements ErrorPageOrBuilder {
        private Builder() {
            super(ErrorBranch.DEFAULT_INSTANCE);
        }

        public Builder addAllErrors(Iterable<? extends ErrorDetail> iterable) {
            copyOnWrite();
            ((ErrorBranch) this.instance).addAllErrors(iterable);
            return this;
        }

        /**
         * The ErrorDetail builder is built at call time, so later changes to that builder do not
         * reach this list.
         */
        public Builder addErrors(int i, ErrorDetail.Builder builder) {
            copyOnWrite();
            ((ErrorBranch) this.instance).addErrors(i, (ErrorDetail) builder.build());
            return this;
        }

        public Builder addErrors(int i, ErrorDetail errorDetail) {
            copyOnWrite();
            ((ErrorBranch) this.instance).addErrors(i, errorDetail);
            return this;
        }

        public Builder addErrors(ErrorDetail.Builder builder) {
            copyOnWrite();
            ((ErrorBranch) this.instance).addErrors((ErrorDetail) builder.build());
            return this;
        }

        public Builder addErrors(ErrorDetail errorDetail) {
            copyOnWrite();
            ((ErrorBranch) this.instance).addErrors(errorDetail);
            return this;
        }

        public Builder clearErrors() {
            copyOnWrite();
            ((ErrorBranch) this.instance).clearErrors();
            return this;
        }

        public Builder clearNext() {
            copyOnWrite();
            ((ErrorBranch) this.instance).clearNext();
            return this;
        }

        @Override
        public ErrorDetail getErrors(int i) {
            return ((ErrorBranch) this.instance).getErrors(i);
        }

        @Override
        public int getErrorsCount() {
            return ((ErrorBranch) this.instance).getErrorsCount();
        }

        @Override
        public List<ErrorDetail> getErrorsList() {
            // Wrapped read-only so callers cannot change the list without copyOnWrite. The
            // message's own getErrorsList hands out the backing list itself.
            return Collections.unmodifiableList(((ErrorBranch) this.instance).getErrorsList());
        }

        @Override
        public String getNext() {
            return ((ErrorBranch) this.instance).getNext();
        }

        @Override
        public ByteString getNextBytes() {
            return ((ErrorBranch) this.instance).getNextBytes();
        }

        public Builder removeErrors(int i) {
            copyOnWrite();
            ((ErrorBranch) this.instance).removeErrors(i);
            return this;
        }

        public Builder setErrors(int i, ErrorDetail.Builder builder) {
            copyOnWrite();
            ((ErrorBranch) this.instance).setErrors(i, (ErrorDetail) builder.build());
            return this;
        }

        public Builder setErrors(int i, ErrorDetail errorDetail) {
            copyOnWrite();
            ((ErrorBranch) this.instance).setErrors(i, errorDetail);
            return this;
        }

        public Builder setNext(String str) {
            copyOnWrite();
            ((ErrorBranch) this.instance).setNext(str);
            return this;
        }

        public Builder setNextBytes(ByteString byteString) {
            copyOnWrite();
            ((ErrorBranch) this.instance).setNextBytes(byteString);
            return this;
        }
    }

    static {
        DEFAULT_INSTANCE = new ErrorBranch();
        // Registration lets the protobuf runtime look up this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ErrorBranch.class, DEFAULT_INSTANCE);
    }

    private ErrorBranch() {
        // Both fields start at their defaults, so getNext and getErrorsList never return null.
        this.next_ = "";
        this.errors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllErrors(Iterable<? extends ErrorDetail> iterable) {
        ensureErrorsIsMutable();
        // Null elements in the iterable make the library throw NullPointerException.
        AbstractMessageLite.addAll(iterable, this.errors_);
    }

    private void addErrors(int i, ErrorDetail errorDetail) {
        // getClass() acts as a null check: a null detail throws NullPointerException before the
        // list is touched.
        errorDetail.getClass();
        ensureErrorsIsMutable();
        // Valid indexes run from 0 to size. With two entries, i = 2 appends and i = 3 throws
        // IndexOutOfBoundsException.
        this.errors_.add(i, errorDetail);
    }

    private void addErrors(ErrorDetail errorDetail) {
        errorDetail.getClass();
        ensureErrorsIsMutable();
        this.errors_.add(errorDetail);
    }

    private void clearErrors() {
        // Swaps in the shared empty list instead of clearing in place, so the next write makes a
        // fresh mutable copy.
        this.errors_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearNext() {
        // Takes the value from the default instance, so a cleared field always matches a freshly
        // constructed message.
        this.next_ = getDefaultInstance().getNext();
    }

    private void ensureErrorsIsMutable() {
        Internal.ProtobufList<ErrorDetail> errors = this.errors_;
        // An unmodifiable list, such as the shared empty one, is replaced by a mutable copy with
        // the same elements. A list that is already modifiable is written in place.
        if (!errors.isModifiable()) {
            this.errors_ = GeneratedMessageLite.mutableCopy(errors);
        }
    }

    public static ErrorBranch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ErrorBranch prototype) {
        // The builder starts from a copy of the prototype's fields, and the prototype is not
        // changed.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ErrorBranch parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can follow
        // each other in one stream. It returns null if the stream is already at its end.
        return (ErrorBranch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ErrorBranch parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorBranch) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ErrorBranch parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException instead of returning a partial
        // message.
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ErrorBranch parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ErrorBranch parseFrom(CodedInputStream type) throws IOException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, type);
    }

    public static ErrorBranch parseFrom(CodedInputStream type, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, type, extensionRegistry);
    }

    public static ErrorBranch parseFrom(InputStream inputStream) throws IOException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ErrorBranch parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ErrorBranch parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ErrorBranch parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ErrorBranch parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ErrorBranch parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ErrorBranch) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Parser<ErrorBranch> parser() {
        // Returns the same lazily created parser that dynamicMethod case 6 hands out.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeErrors(int i) {
        ensureErrorsIsMutable();
        // Valid indexes run from 0 to size - 1, and later entries shift down by one.
        this.errors_.remove(i);
    }

    private void setErrors(int i, ErrorDetail errorDetail) {
        errorDetail.getClass();
        ensureErrorsIsMutable();
        this.errors_.set(i, errorDetail);
    }

    private void setNext(String str) {
        // A null string throws NullPointerException, and next_ is left unchanged.
        str.getClass();
        this.next_ = str;
    }

    private void setNextBytes(ByteString byteString) {
        // Bytes that are not valid UTF-8 throw IllegalArgumentException before the field changes,
        // so next_ is always a decodable string.
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.next_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Cases follow the declaration order of GeneratedMessageLite.MethodToInvoke, which the
        // runtime uses to ask for memoized initialization, schema info, new instances, builders,
        // the default instance and the parser.
        switch (method.ordinal()) {
            case 0:
                // Reports 1 as the memoized state, so isInitialized() is true for every instance.
                return (byte) 1;
            case 1:
                // The memoized state is not stored, because case 0 always answers without it.
                return null;
            case 2:
                // Holds the objects for newMessageInfo: two entries from helper calls, then
                // ErrorDetail.class, which tells the runtime which type to create for elements of
                // the repeated field.
                Object[] objArr = new Object[3];
                int equals = HashSP800DRBG$1.equals();
                objArr[0] = HashSP800DRBG$1.equals(3, equals * 3 % equals != 0 ? CryptoHelper.decryptString(107, 22, "") : "");
                equals = HashSP800DRBG$1.equals();
                objArr[1] = HashSP800DRBG$1.equals(3, equals * 3 % equals == 0 ? "" : AndroidDispatcherFactory$1.split(12, 57, ""));
                objArr[2] = ErrorDetail.class;
                equals = HashSP800DRBG$1.equals();
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, HashSP800DRBG$1.equals(3, equals * 2 % equals != 0 ? ConcatStringDecoder.concat(59, 85, "") : ""), objArr);
            case 3:
                // Used by the runtime as the mutable target when parsing or copying.
                return new ErrorBranch();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the monitor once the parser
                // exists, and the second read inside the lock keeps two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorBranch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal is one this message does not support.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ErrorDetail getErrors(int i) {
        return (ErrorDetail) this.errors_.get(i);
    }

    @Override
    public int getErrorsCount() {
        return this.errors_.size();
    }

    @Override
    public List<ErrorDetail> getErrorsList() {
        // Returns the backing list, not a copy, so callers must not write through it.
        return this.errors_;
    }

    public FlowStep2 getErrorsOrBuilder(int i) {
        // Returns the same element as getErrors(i), cast to FlowStep2, and out-of-range indexes
        // throw the same way.
        return (FlowStep2) this.errors_.get(i);
    }

    public List<? extends FlowStep2> getErrorsOrBuilderList() {
        return this.errors_;
    }

    @Override
    public String getNext() {
        return this.next_;
    }

    @Override
    public ByteString getNextBytes() {
        // Builds a new UTF-8 ByteString from next_ on every call, so repeated calls re-encode the
        // string each time.
        return ByteString.copyFromUtf8(this.next_);
    }
}
