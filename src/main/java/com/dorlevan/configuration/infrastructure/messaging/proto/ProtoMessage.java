package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements StepOrBuilder {
    public static final int CODE_FIELD_NUMBER = 1;
    private String code_ = "";

    @Override
    public String getCode() {
        return code_;
    }

    @Override
    public ByteString getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_ = "";

    @Override
    public String getType() {
        return type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    public static final int NEXT_FIELD_NUMBER = 3;
    private String next_ = "";

    @Override
    public String getNext() {
        return next_;
    }

    @Override
    public ByteString getNextBytes() {
        return ByteString.copyFromUtf8(next_);
    }

    public static final int PROCESSPARENTFIRST_FIELD_NUMBER = 4;
    private boolean processParentFirst_;

    @Override
    public boolean getProcessParentFirst() {
        return processParentFirst_;
    }

    private ProtoMessage() {
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ProtoMessage prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ProtoMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"code_", "type_", "next_", "processParentFirst_"};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ProtoMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser<ProtoMessage> PARSER;

    static {
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
