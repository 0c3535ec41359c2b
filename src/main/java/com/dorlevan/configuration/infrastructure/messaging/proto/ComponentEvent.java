/*
 * Defines a protobuf-lite message type with an integer id, a name string, a repeated list of
 * ConfigEntry parameters and a repeated list of ComponentInteractionEvent entries, plus a nested
 * builder. Callers get instances from the static parseFrom and parseDelimitedFrom overloads or
 * from newBuilder. The builder copies its working instance on write and forwards each change to
 * the message's private setters, which keep both lists copy-on-write through the
 * ensure...IsMutable helpers. The protobuf runtime handles serialization, parsing and
 * default-instance lookup through dynamicMethod, using the shared DEFAULT_INSTANCE and a PARSER
 * created on first use.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class ComponentEvent extends com.google.protobuf.GeneratedMessageLite<ComponentEvent, ComponentEvent.ComponentEventBuilder>
        implements ComponentEventOrBuilder {
    /**
     * Wire field numbers. A field's tag is (number << 3) | wire type, so id (varint) is written as
     * tag 8, name (length-delimited) as tag 18, and the two repeated message fields as tags 26 and
     * 34.
     */
    public static final int ASSOCIATEDCOMPONENTS_FIELD_NUMBER = 4;
    public static final int EVENTPARAMETERS_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Shared default message returned by getDefaultInstance and used as the prototype for builders
     * and parsers; its fields keep their initial values.
     */
    private static final ComponentEvent DEFAULT_INSTANCE = new ComponentEvent();
    /**
     * Created lazily in dynamicMethod case 6; volatile so that the double-checked locking there
     * hands other threads a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<ComponentEvent> PARSER;
    /**
     * Both repeated fields start as the library's shared empty list, which cannot be modified; the
     * ensure...IsMutable helpers put a private copy in place before the first write.
     */
    private com.google.protobuf.Internal.ProtobufList<ComponentInteractionEvent> associatedComponents_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private com.google.protobuf.Internal.ProtobufList<ConfigEntry> eventParameters_ = com.google.protobuf.GeneratedMessageLite.emptyProtobufList();
    private int id_;
    private String name_ = "";

    static {
        // Registers DEFAULT_INSTANCE with the protobuf runtime by class. Static initializers run
        // in textual order, so DEFAULT_INSTANCE is already assigned when this block runs.
        GeneratedMessageLite.registerDefaultInstance(ComponentEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the default instance, the builder, or the runtime
     * through dynamicMethod case 3.
     */
    private ComponentEvent() {
    }

    /**
     * Makes the list mutable, then appends every element of the iterable;
     * AbstractMessageLite.addAll rejects null elements with a NullPointerException.
     */
    private void addAllAssociatedComponents(Iterable<? extends ComponentInteractionEvent> iterable) {
        ensureAssociatedComponentsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.associatedComponents_);
    }

    private void addAllEventParameters(Iterable<? extends ConfigEntry> iterable) {
        ensureEventParametersIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(iterable, this.eventParameters_);
    }

    private void addAssociatedComponents(int index, ComponentInteractionEvent componentInteractionEvent) {
        // getClass() works as a null check: a null argument throws NullPointerException here,
        // before the list is touched.
        componentInteractionEvent.getClass();
        ensureAssociatedComponentsIsMutable();
        // index must be between 0 and the current size inclusive, otherwise the list throws
        // IndexOutOfBoundsException.
        this.associatedComponents_.add(index, componentInteractionEvent);
    }

    private void addAssociatedComponents(ComponentInteractionEvent componentInteractionEvent) {
        componentInteractionEvent.getClass();
        ensureAssociatedComponentsIsMutable();
        this.associatedComponents_.add(componentInteractionEvent);
    }

    private void addEventParameters(int index, ConfigEntry configEntry) {
        configEntry.getClass();
        ensureEventParametersIsMutable();
        this.eventParameters_.add(index, configEntry);
    }

    private void addEventParameters(ConfigEntry configEntry) {
        configEntry.getClass();
        ensureEventParametersIsMutable();
        this.eventParameters_.add(configEntry);
    }

    /**
     * Puts the shared empty list in place instead of clearing the current list, which works even
     * when the current list cannot be modified.
     */
    private void clearAssociatedComponents() {
        this.associatedComponents_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearEventParameters() {
        this.eventParameters_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearId() {
        this.id_ = 0;
    }

    /**
     * Resets to the default instance's name, the same value name_ is initialized with.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    /**
     * Copy-on-write guard. A modifiable list is already private to this message and is kept.
     * Otherwise mutableCopy copies its elements into a new modifiable list and leaves the original
     * unchanged.
     */
    private void ensureAssociatedComponentsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ComponentInteractionEvent> list = this.associatedComponents_;
        if (list.isModifiable()) {
            return;
        }
        this.associatedComponents_ = GeneratedMessageLite.mutableCopy(list);
    }

    private void ensureEventParametersIsMutable() {
        com.google.protobuf.Internal.ProtobufList<ConfigEntry> list = this.eventParameters_;
        if (list.isModifiable()) {
            return;
        }
        this.eventParameters_ = GeneratedMessageLite.mutableCopy(list);
    }

    /**
     * Returns the same shared instance on every call.
     */
    public static ComponentEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The builder starts from DEFAULT_INSTANCE, so every field begins at its default.
     */
    public static ComponentEventBuilder newBuilder() {
        return (ComponentEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Seeds the builder with the given message's fields; later builder changes do not alter
     * componentEvent.
     */
    public static ComponentEventBuilder newBuilder(ComponentEvent componentEvent) {
        return (ComponentEventBuilder) DEFAULT_INSTANCE.createBuilder(componentEvent);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream; returns null if the stream is already at its end.
     */
    public static ComponentEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComponentEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype and throws
     * InvalidProtocolBufferException for malformed or truncated input.
     */
    public static ComponentEvent parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /**
     * This class extends plain GeneratedMessageLite and declares no extensions, so the
     * ExtensionRegistryLite variants read the same bytes the same way as the plain ones.
     */
    public static ComponentEvent parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ComponentEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ComponentEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Consumes the stream to its end, so it cannot read a message that is followed by other data;
     * parseDelimitedFrom handles that case.
     */
    public static ComponentEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ComponentEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ComponentEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ComponentEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ComponentEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ComponentEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the parser from dynamicMethod case 6 and creates it on first use.
     */
    public static com.google.protobuf.Parser<ComponentEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * index must be from 0 to size-1; later elements shift down by one.
     */
    private void removeAssociatedComponents(int index) {
        ensureAssociatedComponentsIsMutable();
        this.associatedComponents_.remove(index);
    }

    private void removeEventParameters(int index) {
        ensureEventParametersIsMutable();
        this.eventParameters_.remove(index);
    }

    /**
     * Replaces an existing element; unlike add, index must already be occupied.
     */
    private void setAssociatedComponents(int index, ComponentInteractionEvent componentInteractionEvent) {
        componentInteractionEvent.getClass();
        ensureAssociatedComponentsIsMutable();
        this.associatedComponents_.set(index, componentInteractionEvent);
    }

    private void setEventParameters(int index, ConfigEntry configEntry) {
        configEntry.getClass();
        ensureEventParametersIsMutable();
        this.eventParameters_.set(index, configEntry);
    }

    private void setId(int value) {
        this.id_ = value;
    }

    /**
     * getClass() rejects null; the string is stored as given and encoded to UTF-8 only when bytes
     * are needed.
     */
    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    /**
     * Checks the bytes as UTF-8 before decoding, so invalid input throws IllegalArgumentException
     * and leaves name_ unchanged.
     */
    private void setNameBytes(ByteString bytes) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    /**
     * Single entry point the protobuf-lite runtime calls for per-type operations. The ordinal of
     * MethodToInvoke selects the case, so the case numbers must follow that enum's order.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            // Memoized initialization state: always reports the message as initialized.
            case 0:
                return (byte) 1;
            // The setter for the memoized state ignores its argument because the answer never
            // changes.
            case 1:
                return null;
            case 2: {
                // Builds the runtime message info from the field entries and the layout string
                Object[] objects = new Object[6];
                // The array mixes values returned by AndroidDispatcherFactory$1.split with
                // ConfigEntry.class and ComponentInteractionEvent.class, the element types of the
                // two repeated lists. The runtime reads these entries by position together with
                // info, so their order must not change.
                int seed0 = AndroidDispatcherFactory$1.split();
                objects[0] = AndroidDispatcherFactory$1.split(72, 2, seed0 * 3 % seed0 != 0 ? AndroidDispatcherFactory$1.split(9, 69, "") : "");
                int seed1 = AndroidDispatcherFactory$1.split();
                objects[1] = AndroidDispatcherFactory$1.split(42, 1, seed1 * 3 % seed1 == 0 ? "" : CVCertificate$1.getChars(73, ""));
                int seed2 = AndroidDispatcherFactory$1.split();
                objects[2] = AndroidDispatcherFactory$1.split(16, 4, seed2 * 2 % seed2 == 0 ? "" : AndroidDispatcherFactory$1.split(102, 34, ""));
                objects[3] = ConfigEntry.class;
                int seed3 = AndroidDispatcherFactory$1.split();
                objects[4] = AndroidDispatcherFactory$1.split(91, 6, seed3 * 5 % seed3 != 0 ? DVCSConstructionException$1.regionMatches("", 69, 49) : "");
                objects[5] = ComponentInteractionEvent.class;
                int seed4 = AndroidDispatcherFactory$1.split();
                String info = AndroidDispatcherFactory$1.split(86, 5, seed4 * 3 % seed4 == 0 ? "" : AndroidDispatcherFactory$1.split(88, 61, ""));
                // newMessageInfo combines the layout string, the objects array and the default
                // instance; the runtime uses the result to encode and decode this type.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            // New empty message that the runtime fills while parsing.
            case 3:
                return new ComponentEvent();
            // New builder backed by DEFAULT_INSTANCE.
            case 4:
                return new ComponentEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking. The unsynchronized read skips the lock once the parser
            // exists, and the second read inside the lock keeps two threads that both saw null
            // from creating separate parsers.
            case 6:
                com.google.protobuf.Parser<ComponentEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ComponentEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any other method ordinal is not supported by this type.
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public ComponentInteractionEvent getAssociatedComponents(int index) {
        return this.associatedComponents_.get(index);
    }

    @Override
    public int getAssociatedComponentsCount() {
        return this.associatedComponents_.size();
    }

    /**
     * Returns the backing list itself, not a copy; writing through it would bypass the
     * copy-on-write guard, which is why the builder wraps it.
     */
    @Override
    public List<ComponentInteractionEvent> getAssociatedComponentsList() {
        return this.associatedComponents_;
    }

    public ViewEventOrBuilder getAssociatedComponentsOrBuilder(int index) {
        return this.associatedComponents_.get(index);
    }

    public List<? extends ViewEventOrBuilder> getAssociatedComponentsOrBuilderList() {
        return this.associatedComponents_;
    }

    @Override
    public ConfigEntry getEventParameters(int index) {
        return this.eventParameters_.get(index);
    }

    @Override
    public int getEventParametersCount() {
        return this.eventParameters_.size();
    }

    @Override
    public List<ConfigEntry> getEventParametersList() {
        return this.eventParameters_;
    }

    public EventParameterOrBuilder getEventParametersOrBuilder(int index) {
        return this.eventParameters_.get(index);
    }

    public List<? extends EventParameterOrBuilder> getEventParametersOrBuilderList() {
        return this.eventParameters_;
    }

    @Override
    public int getId() {
        return this.id_;
    }

    @Override
    public String getName() {
        return this.name_;
    }

    /**
     * Encodes name_ into a new ByteString on every call; nothing is cached.
     */
    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    /**
     * Every mutator calls copyOnWrite first, then forwards to the matching private method on the
     * wrapped instance and returns this for chaining; getters read the wrapped instance without
     * copying.
     */
    public static final class ComponentEventBuilder extends GeneratedMessageLite.Builder<ComponentEvent, ComponentEventBuilder>
            implements ComponentEventOrBuilder {
        /**
         * Starts from DEFAULT_INSTANCE; copyOnWrite keeps the shared instance from being changed
         * in place.
         */
        private ComponentEventBuilder() {
            super(ComponentEvent.DEFAULT_INSTANCE);
        }

        public ComponentEventBuilder addAllAssociatedComponents(Iterable<? extends ComponentInteractionEvent> iterable) {
            // copyOnWrite must run before each change so that a message already returned by
            // build() is not altered by later builder calls.
            copyOnWrite();
            ((ComponentEvent) this.instance).addAllAssociatedComponents(iterable);
            return this;
        }

        public ComponentEventBuilder addAllEventParameters(Iterable<? extends ConfigEntry> iterable) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addAllEventParameters(iterable);
            return this;
        }

        /**
         * builder.build() runs at this call, so later changes to the passed builder do not reach
         * this message.
         */
        public ComponentEventBuilder addAssociatedComponents(int index, ComponentInteractionEvent.Builder builder) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addAssociatedComponents(index, builder.build());
            return this;
        }

        public ComponentEventBuilder addAssociatedComponents(int index, ComponentInteractionEvent componentInteractionEvent) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addAssociatedComponents(index, componentInteractionEvent);
            return this;
        }

        public ComponentEventBuilder addAssociatedComponents(ComponentInteractionEvent.Builder builder) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addAssociatedComponents(builder.build());
            return this;
        }

        public ComponentEventBuilder addAssociatedComponents(ComponentInteractionEvent componentInteractionEvent) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addAssociatedComponents(componentInteractionEvent);
            return this;
        }

        public ComponentEventBuilder addEventParameters(int index, ConfigEntry.Builder builder) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addEventParameters(index, builder.build());
            return this;
        }

        public ComponentEventBuilder addEventParameters(int index, ConfigEntry configEntry) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addEventParameters(index, configEntry);
            return this;
        }

        public ComponentEventBuilder addEventParameters(ConfigEntry.Builder builder) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addEventParameters(builder.build());
            return this;
        }

        public ComponentEventBuilder addEventParameters(ConfigEntry configEntry) {
            copyOnWrite();
            ((ComponentEvent) this.instance).addEventParameters(configEntry);
            return this;
        }

        public ComponentEventBuilder clearAssociatedComponents() {
            copyOnWrite();
            ((ComponentEvent) this.instance).clearAssociatedComponents();
            return this;
        }

        public ComponentEventBuilder clearEventParameters() {
            copyOnWrite();
            ((ComponentEvent) this.instance).clearEventParameters();
            return this;
        }

        public ComponentEventBuilder clearId() {
            copyOnWrite();
            ((ComponentEvent) this.instance).clearId();
            return this;
        }

        public ComponentEventBuilder clearName() {
            copyOnWrite();
            ((ComponentEvent) this.instance).clearName();
            return this;
        }

        @Override
        public ComponentInteractionEvent getAssociatedComponents(int index) {
            return this.instance.getAssociatedComponents(index);
        }

        @Override
        public int getAssociatedComponentsCount() {
            return this.instance.getAssociatedComponentsCount();
        }

        @Override
        public List<ComponentInteractionEvent> getAssociatedComponentsList() {
            // Wrapped read-only so callers cannot edit the instance's list without going through
            // copyOnWrite.
            return Collections.unmodifiableList(((ComponentEvent) this.instance).getAssociatedComponentsList());
        }

        @Override
        public ConfigEntry getEventParameters(int index) {
            return this.instance.getEventParameters(index);
        }

        @Override
        public int getEventParametersCount() {
            return this.instance.getEventParametersCount();
        }

        @Override
        public List<ConfigEntry> getEventParametersList() {
            return Collections.unmodifiableList(((ComponentEvent) this.instance).getEventParametersList());
        }

        @Override
        public int getId() {
            return this.instance.getId();
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public ComponentEventBuilder removeAssociatedComponents(int index) {
            copyOnWrite();
            ((ComponentEvent) this.instance).removeAssociatedComponents(index);
            return this;
        }

        public ComponentEventBuilder removeEventParameters(int index) {
            copyOnWrite();
            ((ComponentEvent) this.instance).removeEventParameters(index);
            return this;
        }

        public ComponentEventBuilder setAssociatedComponents(int index, ComponentInteractionEvent.Builder builder) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setAssociatedComponents(index, builder.build());
            return this;
        }

        public ComponentEventBuilder setAssociatedComponents(int index, ComponentInteractionEvent componentInteractionEvent) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setAssociatedComponents(index, componentInteractionEvent);
            return this;
        }

        public ComponentEventBuilder setEventParameters(int index, ConfigEntry.Builder builder) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setEventParameters(index, builder.build());
            return this;
        }

        public ComponentEventBuilder setEventParameters(int index, ConfigEntry configEntry) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setEventParameters(index, configEntry);
            return this;
        }

        public ComponentEventBuilder setId(int value) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setId(value);
            return this;
        }

        public ComponentEventBuilder setName(String value) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setName(value);
            return this;
        }

        /**
         * copyOnWrite runs before the UTF-8 check, so a rejected value leaves the builder holding
         * a fresh copy whose fields are unchanged.
         */
        public ComponentEventBuilder setNameBytes(ByteString bytes) {
            copyOnWrite();
            ((ComponentEvent) this.instance).setNameBytes(bytes);
            return this;
        }
    }
}
