package com.dorlevan.configuration.infrastructure.storage.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class Category extends GeneratedMessageLite<Category, Category.Builder> implements CategoryOrBuilder {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private String category_ = "";

    @Override
    public String getCategory() {
        return category_;
    }

    @Override
    public ByteString getCategoryBytes() {
        return ByteString.copyFromUtf8(category_);
    }

    public static final int ELEMENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ModuleDescriptor> elements_ = emptyProtobufList();

    @Override
    public List<ModuleDescriptor> getElementsList() {
        return elements_;
    }

    @Override
    public int getElementsCount() {
        return elements_.size();
    }

    @Override
    public ModuleDescriptor getElements(int index) {
        return elements_.get(index);
    }

    private Category() {
    }

    public static Category getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Category prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Category parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Category parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Category, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Category();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"category_", "elements_", ModuleDescriptor.class};
                String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Category> parser = PARSER;
                if (parser == null) {
                    synchronized (Category.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Category>(DEFAULT_INSTANCE);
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

    private static final Category DEFAULT_INSTANCE;
    private static volatile Parser<Category> PARSER;

    static {
        DEFAULT_INSTANCE = new Category();
        GeneratedMessageLite.registerDefaultInstance(Category.class, DEFAULT_INSTANCE);
    }
}
