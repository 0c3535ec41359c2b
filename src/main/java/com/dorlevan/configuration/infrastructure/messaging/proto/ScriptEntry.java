package com.dorlevan.configuration.infrastructure.messaging.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * A configured lambda (the message ConfigEntryOrBuilder describes; the name ConfigEntry is another
 * message's): its id (1), script (2) and type (3).
 */
public final class ScriptEntry extends GeneratedMessageLite<ScriptEntry, ScriptEntry.Builder> implements ConfigEntryOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int SCRIPT_FIELD_NUMBER = 2;
    private String script_ = "";
    public static final int TYPE_FIELD_NUMBER = 3;
    private String type_ = "";

    private ScriptEntry() {
    }

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    @Override
    public String getScript() {
        return script_;
    }

    @Override
    public ByteString getScriptBytes() {
        return ByteString.copyFromUtf8(script_);
    }

    @Override
    public String getType() {
        return type_;
    }

    @Override
    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    public static ScriptEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScriptEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScriptEntry, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScriptEntry();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"id_", "script_", "type_"};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScriptEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ScriptEntry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ScriptEntry>(DEFAULT_INSTANCE);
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

    private static final ScriptEntry DEFAULT_INSTANCE;

    static {
        ScriptEntry defaultInstance = new ScriptEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ScriptEntry.class, defaultInstance);
    }

    private static volatile Parser<ScriptEntry> PARSER;
}
