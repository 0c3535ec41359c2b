package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class Element2 extends GeneratedMessageLite<Element2, Element2.Element2Builder> implements ElementAttributes {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    private static final class AttributesDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();

    @Override
    public int getAttributesCount() {
        return attributes_.size();
    }

    @Override
    public boolean containsAttributes(String key) {
        key.getClass();
        return attributes_.containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    @Override
    public Map<String, String> getAttributesMap() {
        return java.util.Collections.unmodifiableMap(attributes_);
    }

    @Override
    public String getAttributesOrDefault(String key, String defaultValue) {
        key.getClass();
        return attributes_.containsKey(key) ? attributes_.get(key) : defaultValue;
    }

    @Override
    public String getAttributesOrThrow(String key) {
        key.getClass();
        if (!attributes_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return attributes_.get(key);
    }

    private Element2() {
    }

    public static Element2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Element2Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Element2Builder newBuilder(Element2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Element2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Element2 parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Element2Builder extends GeneratedMessageLite.Builder<Element2, Element2Builder> {
        private Element2Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Element2();
            case NEW_BUILDER:
                return new Element2Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"id_", "attributes_", AttributesDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u0002\u0032";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Element2> parser = PARSER;
                if (parser == null) {
                    synchronized (Element2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Element2>(DEFAULT_INSTANCE);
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

    private static final Element2 DEFAULT_INSTANCE;
    private static volatile Parser<Element2> PARSER;

    static {
        DEFAULT_INSTANCE = new Element2();
        GeneratedMessageLite.registerDefaultInstance(Element2.class, DEFAULT_INSTANCE);
    }
}
