package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** A process of the configuration: its id, the next and on-error-next processes and its steps. */
public final class FlowConfig extends GeneratedMessageLite<FlowConfig, FlowConfig.Builder> {
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public static final int NEXT_FIELD_NUMBER = 2;
    private String next_ = "";

    public String getNext() {
        return next_;
    }

    public ByteString getNextBytes() {
        return ByteString.copyFromUtf8(next_);
    }

    public static final int ON_ERROR_NEXT_FIELD_NUMBER = 3;
    private String onErrorNext_ = "";

    public String getOnErrorNext() {
        return onErrorNext_;
    }

    public ByteString getOnErrorNextBytes() {
        return ByteString.copyFromUtf8(onErrorNext_);
    }

    public static final int STEPS_FIELD_NUMBER = 4;
    private Internal.ProtobufList<FlowStep> steps_ = emptyProtobufList();

    public List<FlowStep> getStepsList() {
        return steps_;
    }

    public int getStepsCount() {
        return steps_.size();
    }

    public FlowStep getSteps(int index) {
        return steps_.get(index);
    }

    private FlowConfig() {
    }

    public static FlowConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FlowConfig parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlowConfig parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FlowConfig, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FlowConfig();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"id_", "next_", "onErrorNext_", "steps_", FlowStep.class};
                String info = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FlowConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (FlowConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FlowConfig>(DEFAULT_INSTANCE);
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

    private static final FlowConfig DEFAULT_INSTANCE;
    private static volatile Parser<FlowConfig> PARSER;

    static {
        DEFAULT_INSTANCE = new FlowConfig();
        GeneratedMessageLite.registerDefaultInstance(FlowConfig.class, DEFAULT_INSTANCE);
    }
}
