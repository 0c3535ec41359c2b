package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** A named value of the configuration. */
public final class KeyValueMessage extends GeneratedMessageLite<KeyValueMessage, KeyValueMessage.KeyValueMessageBuilder> {
    public static final int NAME_FIELD_NUMBER = 1;
    private String name_ = "";
    public static final int VALUE_FIELD_NUMBER = 2;
    private String value_ = "";

    private KeyValueMessage() {
    }

    public String getName() {
        return name_;
    }

    public String getValue() {
        return value_;
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyValueMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static KeyValueMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class KeyValueMessageBuilder extends GeneratedMessageLite.Builder<KeyValueMessage, KeyValueMessageBuilder> {
        private KeyValueMessageBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueMessage();
            case NEW_BUILDER:
                return new KeyValueMessageBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"name_", "value_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<KeyValueMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<KeyValueMessage>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    private static final KeyValueMessage DEFAULT_INSTANCE;

    static {
        KeyValueMessage defaultInstance = new KeyValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, defaultInstance);
    }

    private static volatile Parser<KeyValueMessage> PARSER;
}
