package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** An asset of the configuration: its id, hash, format, source file and whether it is fetched remotely. */
public final class AssetProto extends GeneratedMessageLite<AssetProto, AssetProto.AssetProtoBuilder> {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int HASH_FIELD_NUMBER = 2;
    private String hash_ = "";
    public static final int FORMAT_FIELD_NUMBER = 3;
    private String format_ = "";
    public static final int SRC_FILE_FIELD_NUMBER = 4;
    private String srcFile_ = "";
    public static final int REMOTE_FIELD_NUMBER = 5;
    private boolean remote_;

    private AssetProto() {
    }

    public String getId() {
        return id_;
    }

    public String getHash() {
        return hash_;
    }

    public String getFormat() {
        return format_;
    }

    public String getSrcFile() {
        return srcFile_;
    }

    public boolean getRemote() {
        return remote_;
    }

    public static AssetProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AssetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AssetProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class AssetProtoBuilder extends GeneratedMessageLite.Builder<AssetProto, AssetProtoBuilder> {
        private AssetProtoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetProto();
            case NEW_BUILDER:
                return new AssetProtoBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"id_", "hash_", "format_", "srcFile_", "remote_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AssetProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AssetProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AssetProto>(DEFAULT_INSTANCE);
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

    private static final AssetProto DEFAULT_INSTANCE;

    static {
        AssetProto defaultInstance = new AssetProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AssetProto.class, defaultInstance);
    }

    private static volatile Parser<AssetProto> PARSER;
}
