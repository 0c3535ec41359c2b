package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

public final class Function extends GeneratedMessageLite<Function, Function.FunctionBuilder> implements FunctionOrBuilder {
    public static final int FUNCTIONCLASS_FIELD_NUMBER = 1;
    private String functionClass_ = "";

    @Override
    public String getFunctionClass() {
        return functionClass_;
    }

    @Override
    public ByteString getFunctionClassBytes() {
        return ByteString.copyFromUtf8(functionClass_);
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

    public static final int PARAMETERS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<ConfigElement> parameters_ = emptyProtobufList();

    @Override
    public List<ConfigElement> getParametersList() {
        return parameters_;
    }

    @Override
    public int getParametersCount() {
        return parameters_.size();
    }

    @Override
    public ConfigElement getParameters(int index) {
        return parameters_.get(index);
    }

    private Function() {
    }

    public static Function getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FunctionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FunctionBuilder newBuilder(Function prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Function parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Function parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class FunctionBuilder extends GeneratedMessageLite.Builder<Function, FunctionBuilder> {
        private FunctionBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Function();
            case NEW_BUILDER:
                return new FunctionBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"functionClass_", "attributes_", AttributesDefaultEntryHolder.defaultEntry, "parameters_", ConfigElement.class};
                String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0001\u0001\u0000\u0001\u0208\u0002\u0032\u0003\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Function> parser = PARSER;
                if (parser == null) {
                    synchronized (Function.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Function>(DEFAULT_INSTANCE);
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

    private static final Function DEFAULT_INSTANCE;
    private static volatile Parser<Function> PARSER;

    static {
        DEFAULT_INSTANCE = new Function();
        GeneratedMessageLite.registerDefaultInstance(Function.class, DEFAULT_INSTANCE);
    }
}
