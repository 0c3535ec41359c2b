package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Breakpoints extends GeneratedMessageLite<Breakpoints, Breakpoints.Builder> implements BreakpointsOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_ = "";

    @Override
    public String getType() {
        return type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    public static final int BREAKPOINTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ResourceSpec> breakpoints_ = emptyProtobufList();

    @Override
    public List<ResourceSpec> getBreakpointsList() {
        return breakpoints_;
    }

    @Override
    public int getBreakpointsCount() {
        return breakpoints_.size();
    }

    @Override
    public ResourceSpec getBreakpoints(int index) {
        return breakpoints_.get(index);
    }

    private Breakpoints() {
    }

    public static Breakpoints getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Breakpoints prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Breakpoints parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Breakpoints parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Breakpoints, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Breakpoints();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"type_", "breakpoints_", ResourceSpec.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Breakpoints> parser = PARSER;
                if (parser == null) {
                    synchronized (Breakpoints.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Breakpoints>(DEFAULT_INSTANCE);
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

    private static final Breakpoints DEFAULT_INSTANCE;
    private static volatile Parser<Breakpoints> PARSER;

    static {
        DEFAULT_INSTANCE = new Breakpoints();
        GeneratedMessageLite.registerDefaultInstance(Breakpoints.class, DEFAULT_INSTANCE);
    }
}
