package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Breakpoint extends GeneratedMessageLite<Breakpoint, Breakpoint.Builder> implements BreakpointOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    private Internal.ProtobufList<Property> attributes_ = emptyProtobufList();

    @Override
    public List<Property> getAttributesList() {
        return attributes_;
    }

    @Override
    public int getAttributesCount() {
        return attributes_.size();
    }

    @Override
    public Property getAttributes(int index) {
        return attributes_.get(index);
    }

    private Breakpoint() {
    }

    public static Breakpoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Breakpoint prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Breakpoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Breakpoint parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Breakpoint, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Breakpoint();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"name_", "attributes_", Property.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Breakpoint> parser = PARSER;
                if (parser == null) {
                    synchronized (Breakpoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Breakpoint>(DEFAULT_INSTANCE);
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

    private static final Breakpoint DEFAULT_INSTANCE;
    private static volatile Parser<Breakpoint> PARSER;

    static {
        DEFAULT_INSTANCE = new Breakpoint();
        GeneratedMessageLite.registerDefaultInstance(Breakpoint.class, DEFAULT_INSTANCE);
    }
}
