package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.util.Collections;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/**
 * A configured language (the message ProfileOrBuilder describes): its id (1), name (2), whether it is
 * the default one (3) and its attributes (4).
 */
public final class Profile extends GeneratedMessageLite<Profile, Profile.Builder> implements ProfileOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int ISDEFAULT_FIELD_NUMBER = 3;
    private boolean isDefault_;
    public static final int ATTRIBUTES_FIELD_NUMBER = 4;
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();

    private static final class AttributesDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    private Profile() {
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
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    @Override
    public boolean getIsDefault() {
        return isDefault_;
    }

    @Override
    public boolean containsAttributes(String key) {
        return attributes_.containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    @Override
    public int getAttributesCount() {
        return attributes_.size();
    }

    @Override
    public Map<String, String> getAttributesMap() {
        return Collections.unmodifiableMap(attributes_);
    }

    @Override
    public String getAttributesOrDefault(String key, String defaultValue) {
        return attributes_.containsKey(key) ? attributes_.get(key) : defaultValue;
    }

    @Override
    public String getAttributesOrThrow(String key) {
        if (!attributes_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return attributes_.get(key);
    }

    public static Profile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Profile parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Profile, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Profile();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"id_", "name_", "isDefault_", "attributes_", AttributesDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u00042";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Profile> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Profile>(DEFAULT_INSTANCE);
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

    private static final Profile DEFAULT_INSTANCE;

    static {
        Profile defaultInstance = new Profile();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Profile.class, defaultInstance);
    }

    private static volatile Parser<Profile> PARSER;
}
