package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class TriggerEvent extends GeneratedMessageLite<TriggerEvent, TriggerEvent.Builder> implements TriggerEventOrBuilder {
    public static final int EVENTID_FIELD_NUMBER = 1;
    private int eventId_;

    @Override
    public int getEventId() {
        return eventId_;
    }

    public static final int EVENTNAME_FIELD_NUMBER = 2;
    private String eventName_ = "";

    @Override
    public String getEventName() {
        return eventName_;
    }

    @Override
    public ByteString getEventNameBytes() {
        return ByteString.copyFromUtf8(eventName_);
    }

    private TriggerEvent() {
    }

    public static TriggerEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TriggerEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static TriggerEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TriggerEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TriggerEvent, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TriggerEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"eventId_", "eventName_"};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TriggerEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (TriggerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TriggerEvent>(DEFAULT_INSTANCE);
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

    private static final TriggerEvent DEFAULT_INSTANCE;
    private static volatile Parser<TriggerEvent> PARSER;

    static {
        DEFAULT_INSTANCE = new TriggerEvent();
        GeneratedMessageLite.registerDefaultInstance(TriggerEvent.class, DEFAULT_INSTANCE);
    }
}
