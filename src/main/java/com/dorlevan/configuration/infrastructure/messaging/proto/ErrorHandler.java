package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class ErrorHandler extends GeneratedMessageLite<ErrorHandler, ErrorHandler.ErrorHandlerBuilder> implements FlowResult {
    public static final int NEXT_FIELD_NUMBER = 1;
    private String next_ = "";

    @Override
    public String getNext() {
        return next_;
    }

    @Override
    public ByteString getNextBytes() {
        return ByteString.copyFromUtf8(next_);
    }

    public static final int ERRORS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ProtoMessage> errors_ = emptyProtobufList();

    @Override
    public List<ProtoMessage> getErrorsList() {
        return errors_;
    }

    @Override
    public int getErrorsCount() {
        return errors_.size();
    }

    @Override
    public ProtoMessage getErrors(int index) {
        return errors_.get(index);
    }

    private ErrorHandler() {
    }

    public static ErrorHandler getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorHandlerBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorHandlerBuilder newBuilder(ErrorHandler prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ErrorHandler parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ErrorHandler parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class ErrorHandlerBuilder extends GeneratedMessageLite.Builder<ErrorHandler, ErrorHandlerBuilder> {
        private ErrorHandlerBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorHandler();
            case NEW_BUILDER:
                return new ErrorHandlerBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"next_", "errors_", ProtoMessage.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ErrorHandler> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorHandler.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ErrorHandler>(DEFAULT_INSTANCE);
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

    private static final ErrorHandler DEFAULT_INSTANCE;
    private static volatile Parser<ErrorHandler> PARSER;

    static {
        DEFAULT_INSTANCE = new ErrorHandler();
        GeneratedMessageLite.registerDefaultInstance(ErrorHandler.class, DEFAULT_INSTANCE);
    }
}
