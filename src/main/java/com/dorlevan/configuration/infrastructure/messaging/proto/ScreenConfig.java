package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** A screen of a sequence: sequence, visual area, view, components and name. */
public final class ScreenConfig extends GeneratedMessageLite<ScreenConfig, ScreenConfig.Builder> implements ScreenSequenceOrBuilder {
    public static final int SEQUENCE_FIELD_NUMBER = 1;
    private String sequence_ = "";

    @Override
    public String getSequence() {
        return sequence_;
    }

    @Override
    public ByteString getSequenceBytes() {
        return ByteString.copyFromUtf8(sequence_);
    }

    public static final int VISUAL_AREA_FIELD_NUMBER = 2;
    private String visualArea_ = "";

    @Override
    public String getVisualArea() {
        return visualArea_;
    }

    @Override
    public ByteString getVisualAreaBytes() {
        return ByteString.copyFromUtf8(visualArea_);
    }

    public static final int VIEW_FIELD_NUMBER = 3;
    private String view_ = "";

    @Override
    public String getView() {
        return view_;
    }

    @Override
    public ByteString getViewBytes() {
        return ByteString.copyFromUtf8(view_);
    }

    public static final int COMPONENTS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<Component> components_ = emptyProtobufList();

    @Override
    public List<Component> getComponentsList() {
        return components_;
    }

    @Override
    public int getComponentsCount() {
        return components_.size();
    }

    @Override
    public Component getComponents(int index) {
        return components_.get(index);
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private String name_ = "";

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    private ScreenConfig() {
    }

    public static ScreenConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ScreenConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ScreenConfig, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ScreenConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"sequence_", "visualArea_", "view_", "components_", Component.class, "name_"};
                String info = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ScreenConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (ScreenConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ScreenConfig>(DEFAULT_INSTANCE);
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

    private static final ScreenConfig DEFAULT_INSTANCE;
    private static volatile Parser<ScreenConfig> PARSER;

    static {
        DEFAULT_INSTANCE = new ScreenConfig();
        GeneratedMessageLite.registerDefaultInstance(ScreenConfig.class, DEFAULT_INSTANCE);
    }
}
