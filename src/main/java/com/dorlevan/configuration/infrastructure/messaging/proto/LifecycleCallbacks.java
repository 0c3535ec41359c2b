package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

/** The translations of one language: the language code (1) and the texts by key (2). */
public final class LifecycleCallbacks extends GeneratedMessageLite<LifecycleCallbacks, LifecycleCallbacks.Builder>
        implements LocalizedTranslations {
    public static final int LANG_FIELD_NUMBER = 1;
    private String lang_ = "";

    public static final int TRANSLATIONS_FIELD_NUMBER = 2;
    private MapFieldLite<String, String> translations_ = MapFieldLite.emptyMapField();

    private static final class TranslationsDefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
    }

    @Override
    public String getLang() {
        return lang_;
    }

    @Override
    public ByteString getLangBytes() {
        return ByteString.copyFromUtf8(lang_);
    }

    @Override
    public int getTranslationsCount() {
        return translations_.size();
    }

    @Override
    public boolean containsTranslations(String key) {
        return translations_.containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getTranslations() {
        return getTranslationsMap();
    }

    @Override
    public Map<String, String> getTranslationsMap() {
        return Collections.unmodifiableMap(translations_);
    }

    @Override
    public String getTranslationsOrDefault(String key, String defaultValue) {
        return translations_.containsKey(key) ? translations_.get(key) : defaultValue;
    }

    @Override
    public String getTranslationsOrThrow(String key) {
        if (!translations_.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return translations_.get(key);
    }

    private LifecycleCallbacks() {
    }

    public static LifecycleCallbacks getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LifecycleCallbacks parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LifecycleCallbacks parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LifecycleCallbacks, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setLang(String value) {
            copyOnWrite();
            instance.lang_ = value;
            return this;
        }

        public Builder putTranslations(String key, String value) {
            copyOnWrite();
            if (!instance.translations_.isMutable()) {
                instance.translations_ = instance.translations_.mutableCopy();
            }
            instance.translations_.put(key, value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LifecycleCallbacks();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"lang_", "translations_", TranslationsDefaultEntryHolder.defaultEntry};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0208\u00022";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LifecycleCallbacks> parser = PARSER;
                if (parser == null) {
                    synchronized (LifecycleCallbacks.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LifecycleCallbacks>(DEFAULT_INSTANCE);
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

    private static final LifecycleCallbacks DEFAULT_INSTANCE;
    private static volatile Parser<LifecycleCallbacks> PARSER;

    static {
        DEFAULT_INSTANCE = new LifecycleCallbacks();
        GeneratedMessageLite.registerDefaultInstance(LifecycleCallbacks.class, DEFAULT_INSTANCE);
    }
}
