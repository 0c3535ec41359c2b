package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Alias extends GeneratedMessageLite<Alias, Alias.AliasBuilder> implements AliasOrBuilder {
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

    public static final int VALUE_FIELD_NUMBER = 2;
    private int value_;

    @Override
    public int getValue() {
        return value_;
    }

    private Alias() {
    }

    public static Alias getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AliasBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AliasBuilder newBuilder(Alias prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Alias parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Alias parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class AliasBuilder extends GeneratedMessageLite.Builder<Alias, AliasBuilder> {
        private AliasBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Alias();
            case NEW_BUILDER:
                return new AliasBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"name_", "value_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Alias> parser = PARSER;
                if (parser == null) {
                    synchronized (Alias.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Alias>(DEFAULT_INSTANCE);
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

    private static final Alias DEFAULT_INSTANCE;
    private static volatile Parser<Alias> PARSER;

    static {
        DEFAULT_INSTANCE = new Alias();
        GeneratedMessageLite.registerDefaultInstance(Alias.class, DEFAULT_INSTANCE);
    }
}
