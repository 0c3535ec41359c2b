package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** A named value of the configuration: its id (1), type (2) and value (3). */
public final class PrefixFilter extends GeneratedMessageLite<PrefixFilter, PrefixFilter.Builder> {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public static final int TYPE_FIELD_NUMBER = 2;
    private String type_ = "";

    public static final int VALUE_FIELD_NUMBER = 3;
    private String value_ = "";

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public String getType() {
        return type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    public String getValue() {
        return value_;
    }

    public ByteString getValueBytes() {
        return ByteString.copyFromUtf8(value_);
    }

    private PrefixFilter() {
    }

    public static PrefixFilter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static PrefixFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PrefixFilter parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrefixFilter, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            instance.id_ = value;
            return this;
        }

        public Builder setType(String value) {
            copyOnWrite();
            instance.type_ = value;
            return this;
        }

        public Builder setValue(String value) {
            copyOnWrite();
            instance.value_ = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrefixFilter();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"id_", "type_", "value_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PrefixFilter> parser = PARSER;
                if (parser == null) {
                    synchronized (PrefixFilter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<PrefixFilter>(DEFAULT_INSTANCE);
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

    private static final PrefixFilter DEFAULT_INSTANCE;
    private static volatile Parser<PrefixFilter> PARSER;

    static {
        DEFAULT_INSTANCE = new PrefixFilter();
        GeneratedMessageLite.registerDefaultInstance(PrefixFilter.class, DEFAULT_INSTANCE);
    }
}
