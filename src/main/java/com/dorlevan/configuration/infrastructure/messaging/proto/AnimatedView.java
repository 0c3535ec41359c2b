package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** An interface of the configuration: its type, id, action, onload process, register binds and process binds. */
public final class AnimatedView extends GeneratedMessageLite<AnimatedView, AnimatedView.Builder> {
    public static final int TYPE_FIELD_NUMBER = 1;
    private String type_ = "";

    public String getType() {
        return type_;
    }

    public ByteString getTypeBytes() {
        return ByteString.copyFromUtf8(type_);
    }

    public static final int ID_FIELD_NUMBER = 2;
    private String id_ = "";

    public String getId() {
        return id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private String action_ = "";

    public String getAction() {
        return action_;
    }

    public ByteString getActionBytes() {
        return ByteString.copyFromUtf8(action_);
    }

    public static final int ONLOAD_FIELD_NUMBER = 4;
    private String onload_ = "";

    public String getOnload() {
        return onload_;
    }

    public ByteString getOnloadBytes() {
        return ByteString.copyFromUtf8(onload_);
    }

    public static final int INPUTS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<FormInput> inputs_ = emptyProtobufList();

    public List<FormInput> getInputsList() {
        return inputs_;
    }

    public int getInputsCount() {
        return inputs_.size();
    }

    public FormInput getInputs(int index) {
        return inputs_.get(index);
    }

    public static final int OUTPUTS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<FormInput> outputs_ = emptyProtobufList();

    public List<FormInput> getOutputsList() {
        return outputs_;
    }

    public int getOutputsCount() {
        return outputs_.size();
    }

    public FormInput getOutputs(int index) {
        return outputs_.get(index);
    }

    public static final int MESSAGES_FIELD_NUMBER = 7;
    private Internal.ProtobufList<ProcessSpec> messages_ = emptyProtobufList();

    public List<ProcessSpec> getMessagesList() {
        return messages_;
    }

    public int getMessagesCount() {
        return messages_.size();
    }

    public ProcessSpec getMessages(int index) {
        return messages_.get(index);
    }

    public static final int EVENTS_FIELD_NUMBER = 8;
    private Internal.ProtobufList<ProcessSpec> events_ = emptyProtobufList();

    public List<ProcessSpec> getEventsList() {
        return events_;
    }

    public int getEventsCount() {
        return events_.size();
    }

    public ProcessSpec getEvents(int index) {
        return events_.get(index);
    }

    private AnimatedView() {
    }

    public static AnimatedView getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AnimatedView parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AnimatedView parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AnimatedView, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AnimatedView();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"type_", "id_", "action_", "onload_", "inputs_", FormInput.class, "outputs_", FormInput.class, "messages_", ProcessSpec.class, "events_", ProcessSpec.class};
                String info = "\u0000\u0008\u0000\u0000\u0001\u0008\u0008\u0000\u0004\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u001b\u0006\u001b\u0007\u001b\u0008\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AnimatedView> parser = PARSER;
                if (parser == null) {
                    synchronized (AnimatedView.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<AnimatedView>(DEFAULT_INSTANCE);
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

    private static final AnimatedView DEFAULT_INSTANCE;
    private static volatile Parser<AnimatedView> PARSER;

    static {
        DEFAULT_INSTANCE = new AnimatedView();
        GeneratedMessageLite.registerDefaultInstance(AnimatedView.class, DEFAULT_INSTANCE);
    }
}
