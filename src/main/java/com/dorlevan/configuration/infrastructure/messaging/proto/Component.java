/*
 * Component is a protobuf-lite message with a name, a component class string, a string-to-string
 * attribute map, repeated child Components that form a tree, and repeated Breakpoints. Its only
 * mutators are private, and callers reach them through Builder, which calls copyOnWrite before
 * forwarding each edit to the instance it holds. The protobuf runtime drives parsing,
 * serialization and instance creation through dynamicMethod, which supplies the schema, new
 * instances, builders, the shared default and a lazily created parser. Every static parse method
 * uses DEFAULT_INSTANCE, which the static initializer at the end creates and registers.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import codec.StringCodec;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat.FieldType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;
import app.util2.ResponseParser;
import text.TextIndexer;

public final class Component extends GeneratedMessageLite<Component, Component.Builder> implements ComponentDefinitionOrBuilder {
    /**
     * Wire tag numbers. These are the tags written on the wire, so they are kept in the order of
     * the schema rather than the order of the fields below.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    public static final int BREAKPOINTS_FIELD_NUMBER = 5;
    public static final int COMPONENTCLASS_FIELD_NUMBER = 3;
    public static final int COMPONENTS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Shared empty message, set once in the static initializer. Parsing, builders and the clear
     * methods use it as their prototype.
     */
    private static final Component DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked locking in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Component> PARSER;
    /**
     * Starts as the shared empty map, which is never written to. internalGetMutableAttributes
     * swaps in a private mutable copy on the first write.
     */
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    /**
     * Starts as a shared empty list. ensureBreakpointsIsMutable copies it before the first change,
     * and clearBreakpoints points it back at the shared list.
     */
    private Internal.ProtobufList<Breakpoint> breakpoints_ = GeneratedMessageLite.emptyProtobufList();
    private String componentClass_ = "";
    private Internal.ProtobufList<Component> components_ = GeneratedMessageLite.emptyProtobufList();
    /**
     * Never null, because every setter rejects null before it assigns.
     */
    private String name_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // The message has no required fields, so the memoized initialization state is
                // always reported as initialized (1).
                return (byte) 1;
            case 1:
                // There is nothing to memoize, so the set request is ignored.
                return null;
            case 2:
                // The array mixes string entries with the attribute map's default entry and the
                // element classes of the two repeated message fields. newMessageInfo reads them in
                // the order the info string describes, so their positions must not shift.
                Object[] objects = new Object[8];
                // The seed checks below always take the first branch
                int seed = MessageStrings.nextSeed();
                // nextSeed returns 1 to 75, so seed * k % seed is 0 for every k used here. The ==
                // 0 tests therefore pick the operand after ?, and the != 0 tests pick the operand
                // after :.
                objects[0] = MessageStrings.decodeString(6, 4, seed * 2 % seed == 0 ? "" : StringCodec.decodeStr(58, 32, ""));
                int seed1 = MessageStrings.nextSeed();
                objects[1] = MessageStrings.decodeString(7, 2, seed1 * 3 % seed1 != 0 ? AndroidDispatcherFactory$1.split(79, 19, "") : "");
                objects[2] = DefaultEntryHolder.defaultEntry;
                int seed2 = MessageStrings.nextSeed();
                objects[3] = MessageStrings.decodeString(61, 2, seed2 * 4 % seed2 != 0 ? ResponseParser.decode(29, 64, "") : "");
                int seed3 = MessageStrings.nextSeed();
                objects[4] = MessageStrings.decodeString(117, 2, seed3 * 2 % seed3 == 0 ? "" : TextIndexer.decryptString(125, 101, ""));
                objects[5] = Component.class;
                int seed4 = MessageStrings.nextSeed();
                objects[6] = MessageStrings.decodeString(55, 3, seed4 * 3 % seed4 != 0 ? MessageStrings.decodeString(103, 41, "") : "");
                objects[7] = Breakpoint.class;
                int seed5 = MessageStrings.nextSeed();
                // The info string is the schema descriptor that newMessageInfo pairs with the
                // objects array.
                String info = MessageStrings.decodeString(1, 3, seed5 * 2 % seed5 == 0 ? "" : MessageStrings.decodeString(89, 37, ""));
                // The resulting message info drives the runtime's parsing, serialization, equality
                // and hashing for this type.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                // A new empty mutable instance, which the runtime fills during parsing or copying.
                return new Component();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once into a local. The lock is taken only while no
                // parser exists, and the value is checked again inside the lock, so only one
                // parser is ever published.
                Parser<Component> parser = PARSER;
                if (parser == null) {
                    synchronized (Component.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser creates each new message from DEFAULT_INSTANCE.
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Holds the prototype entry for the attributes map, with a string key and a string value. As a
     * nested holder it is initialized only on first access, which happens when dynamicMethod
     * builds the message info.
     */
    public static final class DefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        private DefaultEntryHolder() {
        }

        static {
            FieldType fieldType = FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }
    }

    /**
     * Instances come only from the static initializer, dynamicMethod case 3, or parsing.
     */
    private Component() {
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        // A new UTF-8 encoding is produced on every call.
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        // getClass throws NullPointerException on null, so name_ keeps its old value.
        value.getClass();
        this.name_ = value;
    }

    private void clearName() {
        // Resets to the default instance's value, which is the same as the field's initial value.
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException before the assignment, so the field is
        // left unchanged.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }

    /**
     * A map that is not mutable, such as the shared empty one, is replaced by a mutable copy
     * before it is returned. Writes therefore never reach a shared map.
     */
    private MapFieldLite<String, String> internalGetMutableAttributes() {
        MapFieldLite<String, String> attributes = this.attributes_;
        if (!attributes.isMutable()) {
            this.attributes_ = attributes.mutableCopy();
        }
        return this.attributes_;
    }

    @Override
    public int getAttributesCount() {
        return internalGetAttributes().size();
    }

    @Override
    public boolean containsAttributes(String key) {
        // A null key throws NullPointerException instead of returning false.
        key.getClass();
        return internalGetAttributes().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    @Override
    public Map<String, String> getAttributesMap() {
        // Returns a read-only view of the current map. Callers must go through Builder to change
        // it.
        return Collections.unmodifiableMap(internalGetAttributes());
    }

    @Override
    public String getAttributesOrDefault(String key, String defaultValue) {
        key.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        // Checks containsKey first so that an absent key gives defaultValue. Stored values are
        // never null, because putAttributes rejects null values.
        return internalGetAttributes.containsKey(key) ? internalGetAttributes.get(key) : defaultValue;
    }

    @Override
    public String getAttributesOrThrow(String key) {
        key.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        if (internalGetAttributes.containsKey(key)) {
            return internalGetAttributes.get(key);
        }
        // A missing key throws IllegalArgumentException with no message.
        throw new IllegalArgumentException();
    }

    /**
     * Called only by Builder methods, after copyOnWrite, so the map it writes belongs to the
     * builder's instance.
     */
    private Map<String, String> getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }

    @Override
    public String getComponentClass() {
        return this.componentClass_;
    }

    @Override
    public ByteString getComponentClassBytes() {
        return ByteString.copyFromUtf8(this.componentClass_);
    }

    private void setComponentClass(String value) {
        value.getClass();
        this.componentClass_ = value;
    }

    private void clearComponentClass() {
        this.componentClass_ = getDefaultInstance().getComponentClass();
    }

    private void setComponentClassBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.componentClass_ = value.toStringUtf8();
    }

    @Override
    public List<Component> getComponentsList() {
        // Returns the backing list itself. Builder.getComponentsList wraps it as unmodifiable.
        return this.components_;
    }

    /**
     * The same list object, typed as the accessor interface.
     */
    public List<? extends ComponentDefinitionOrBuilder> getComponentsOrBuilderList() {
        return this.components_;
    }

    @Override
    public int getComponentsCount() {
        return this.components_.size();
    }

    @Override
    public Component getComponents(int index) {
        return this.components_.get(index);
    }

    public ComponentDefinitionOrBuilder getComponentsOrBuilder(int index) {
        return this.components_.get(index);
    }

    /**
     * Copies the list only when it is not modifiable, such as the shared empty list, so the first
     * write leaves that list untouched.
     */
    private void ensureComponentsIsMutable() {
        Internal.ProtobufList<Component> components = this.components_;
        if (!components.isModifiable()) {
            this.components_ = GeneratedMessageLite.mutableCopy(components);
        }
    }

    private void setComponents(int index, Component value) {
        value.getClass();
        ensureComponentsIsMutable();
        // Replaces the element in place. The index must be in 0 to size - 1.
        this.components_.set(index, value);
    }

    private void addComponents(Component value) {
        value.getClass();
        ensureComponentsIsMutable();
        // A null value is rejected by getClass before the list is copied or changed.
        this.components_.add(value);
    }

    private void addComponents(int index, Component value) {
        value.getClass();
        ensureComponentsIsMutable();
        // Inserts at the index and shifts later elements right. The index may equal size to
        // append.
        this.components_.add(index, value);
    }

    private void addAllComponents(Iterable<? extends Component> values) {
        ensureComponentsIsMutable();
        // Makes the list writable first, then lets the library helper append each element of
        // values in order.
        AbstractMessageLite.addAll(values, this.components_);
    }

    private void clearComponents() {
        // Points back at the shared empty list instead of clearing in place, so the next write
        // copies it again.
        this.components_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeComponents(int index) {
        ensureComponentsIsMutable();
        // Removes the element and shifts later elements left, so the indexes after it drop by one.
        this.components_.remove(index);
    }

    @Override
    public List<Breakpoint> getBreakpointsList() {
        // Returns the backing list itself. Builder.getBreakpointsList wraps it as unmodifiable.
        return this.breakpoints_;
    }

    public List<? extends BreakpointOrBuilder> getBreakpointsOrBuilderList() {
        return this.breakpoints_;
    }

    @Override
    public int getBreakpointsCount() {
        return this.breakpoints_.size();
    }

    @Override
    public Breakpoint getBreakpoints(int index) {
        return this.breakpoints_.get(index);
    }

    public BreakpointOrBuilder getBreakpointsOrBuilder(int index) {
        return this.breakpoints_.get(index);
    }

    /**
     * Same copy-on-first-write rule as ensureComponentsIsMutable, applied to breakpoints.
     */
    private void ensureBreakpointsIsMutable() {
        Internal.ProtobufList<Breakpoint> breakpoints = this.breakpoints_;
        if (!breakpoints.isModifiable()) {
            this.breakpoints_ = GeneratedMessageLite.mutableCopy(breakpoints);
        }
    }

    /**
     * Null check, then a copy if the list is shared, then an in-place replace at an existing
     * index.
     */
    private void setBreakpoints(int index, Breakpoint value) {
        value.getClass();
        ensureBreakpointsIsMutable();
        this.breakpoints_.set(index, value);
    }

    private void addBreakpoints(Breakpoint value) {
        value.getClass();
        ensureBreakpointsIsMutable();
        this.breakpoints_.add(value);
    }

    private void addBreakpoints(int index, Breakpoint value) {
        value.getClass();
        ensureBreakpointsIsMutable();
        this.breakpoints_.add(index, value);
    }

    private void addAllBreakpoints(Iterable<? extends Breakpoint> values) {
        ensureBreakpointsIsMutable();
        // Every element of values is appended after the existing breakpoints.
        AbstractMessageLite.addAll(values, this.breakpoints_);
    }

    private void clearBreakpoints() {
        // Resets to the shared empty list, so the next add copies it again.
        this.breakpoints_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeBreakpoints(int index) {
        ensureBreakpointsIsMutable();
        this.breakpoints_.remove(index);
    }

    /**
     * Each parseFrom overload parses against DEFAULT_INSTANCE and throws
     * InvalidProtocolBufferException on malformed input.
     */
    public static Component parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry is used to resolve extensions while parsing.
     */
    public static Component parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Component parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Component parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Component parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Component parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Component parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Component parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can follow
     * one another in a single stream.
     */
    public static Component parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Component parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Component parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Component parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // createBuilder returns the generic builder type, so the cast recovers Builder.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Component prototype) {
        // The builder starts with a copy of the prototype's field values.
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder keeps a Component instance and calls copyOnWrite before every change. A message
     * already returned by build() is therefore not altered by later edits.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Component, Builder> implements ComponentDefinitionOrBuilder {
        private Builder() {
            // Seeds the builder with DEFAULT_INSTANCE as its prototype.
            super(Component.DEFAULT_INSTANCE);
        }

        @Override
        public String getName() {
            return this.instance.getName();
        }

        @Override
        public ByteString getNameBytes() {
            return this.instance.getNameBytes();
        }

        public Builder setName(String value) {
            // Copies first, then forwards to the private setter. A null value then throws from
            // that setter.
            copyOnWrite();
            ((Component) this.instance).setName(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Component) this.instance).clearName();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Component) this.instance).setNameBytes(value);
            return this;
        }

        @Override
        public int getAttributesCount() {
            // Reads through the instance's read-only map view, so no copy is made.
            return ((Component) this.instance).getAttributesMap().size();
        }

        @Override
        public boolean containsAttributes(String key) {
            key.getClass();
            return ((Component) this.instance).getAttributesMap().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        @Override
        public Map<String, String> getAttributesMap() {
            // Wraps the instance's unmodifiable view once more, so callers cannot change builder
            // state without copyOnWrite.
            return Collections.unmodifiableMap(((Component) this.instance).getAttributesMap());
        }

        @Override
        public String getAttributesOrDefault(String key, String defaultValue) {
            key.getClass();
            Map<String, String> map = ((Component) this.instance).getAttributesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getAttributesOrThrow(String key) {
            key.getClass();
            Map<String, String> map = ((Component) this.instance).getAttributesMap();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public Builder clearAttributes() {
            copyOnWrite();
            ((Component) this.instance).getMutableAttributesMap().clear();
            return this;
        }

        public Builder removeAttributes(String key) {
            // The key is checked before copyOnWrite, so a null key fails without copying the
            // instance.
            key.getClass();
            copyOnWrite();
            ((Component) this.instance).getMutableAttributesMap().remove(key);
            return this;
        }

        public Builder putAttributes(String key, String value) {
            // Both the key and the value are null-checked up front. A null in either throws before
            // any copy.
            key.getClass();
            value.getClass();
            copyOnWrite();
            ((Component) this.instance).getMutableAttributesMap().put(key, value);
            return this;
        }

        public Builder putAllAttributes(Map<String, String> values) {
            copyOnWrite();
            ((Component) this.instance).getMutableAttributesMap().putAll(values);
            return this;
        }

        @Override
        public String getComponentClass() {
            return this.instance.getComponentClass();
        }

        @Override
        public ByteString getComponentClassBytes() {
            return this.instance.getComponentClassBytes();
        }

        public Builder setComponentClass(String value) {
            copyOnWrite();
            ((Component) this.instance).setComponentClass(value);
            return this;
        }

        public Builder clearComponentClass() {
            copyOnWrite();
            ((Component) this.instance).clearComponentClass();
            return this;
        }

        public Builder setComponentClassBytes(ByteString value) {
            copyOnWrite();
            ((Component) this.instance).setComponentClassBytes(value);
            return this;
        }

        @Override
        public List<Component> getComponentsList() {
            // The read-only wrapper stops callers from changing the list without copyOnWrite.
            return Collections.unmodifiableList(((Component) this.instance).getComponentsList());
        }

        @Override
        public int getComponentsCount() {
            return this.instance.getComponentsCount();
        }

        @Override
        public Component getComponents(int index) {
            return this.instance.getComponents(index);
        }

        public Builder setComponents(int index, Component value) {
            copyOnWrite();
            ((Component) this.instance).setComponents(index, value);
            return this;
        }

        public Builder setComponents(int index, Builder builderForValue) {
            copyOnWrite();
            ((Component) this.instance).setComponents(index, builderForValue.build());
            return this;
        }

        public Builder addComponents(Component value) {
            copyOnWrite();
            ((Component) this.instance).addComponents(value);
            return this;
        }

        public Builder addComponents(int index, Component value) {
            copyOnWrite();
            ((Component) this.instance).addComponents(index, value);
            return this;
        }

        /**
         * Stores a snapshot of the nested builder as a built message and appends it.
         */
        public Builder addComponents(Builder builderForValue) {
            copyOnWrite();
            ((Component) this.instance).addComponents(builderForValue.build());
            return this;
        }

        public Builder addComponents(int index, Builder builderForValue) {
            copyOnWrite();
            ((Component) this.instance).addComponents(index, builderForValue.build());
            return this;
        }

        public Builder addAllComponents(Iterable<? extends Component> values) {
            copyOnWrite();
            ((Component) this.instance).addAllComponents(values);
            return this;
        }

        public Builder clearComponents() {
            copyOnWrite();
            ((Component) this.instance).clearComponents();
            return this;
        }

        public Builder removeComponents(int index) {
            copyOnWrite();
            ((Component) this.instance).removeComponents(index);
            return this;
        }

        @Override
        public List<Breakpoint> getBreakpointsList() {
            // A read-only wrapper, for the same reason as getComponentsList.
            return Collections.unmodifiableList(((Component) this.instance).getBreakpointsList());
        }

        @Override
        public int getBreakpointsCount() {
            return this.instance.getBreakpointsCount();
        }

        @Override
        public Breakpoint getBreakpoints(int index) {
            return this.instance.getBreakpoints(index);
        }

        public Builder setBreakpoints(int index, Breakpoint value) {
            copyOnWrite();
            ((Component) this.instance).setBreakpoints(index, value);
            return this;
        }

        /**
         * The Breakpoint builder is built now, so later edits to it are not reflected here.
         */
        public Builder setBreakpoints(int index, Breakpoint.Builder builderForValue) {
            copyOnWrite();
            ((Component) this.instance).setBreakpoints(index, builderForValue.build());
            return this;
        }

        public Builder addBreakpoints(Breakpoint value) {
            copyOnWrite();
            ((Component) this.instance).addBreakpoints(value);
            return this;
        }

        public Builder addBreakpoints(int index, Breakpoint value) {
            copyOnWrite();
            ((Component) this.instance).addBreakpoints(index, value);
            return this;
        }

        public Builder addBreakpoints(Breakpoint.Builder builderForValue) {
            copyOnWrite();
            ((Component) this.instance).addBreakpoints(builderForValue.build());
            return this;
        }

        /**
         * Inserts the built breakpoint at the index and shifts later breakpoints right.
         */
        public Builder addBreakpoints(int index, Breakpoint.Builder builderForValue) {
            copyOnWrite();
            ((Component) this.instance).addBreakpoints(index, builderForValue.build());
            return this;
        }

        public Builder addAllBreakpoints(Iterable<? extends Breakpoint> values) {
            copyOnWrite();
            ((Component) this.instance).addAllBreakpoints(values);
            return this;
        }

        public Builder clearBreakpoints() {
            copyOnWrite();
            ((Component) this.instance).clearBreakpoints();
            return this;
        }

        public Builder removeBreakpoints(int index) {
            // Copies the instance, then removes the breakpoint at the index.
            copyOnWrite();
            ((Component) this.instance).removeBreakpoints(index);
            return this;
        }
    }

    /**
     * The same shared instance is returned on every call. The builders and the parse methods use
     * it as their prototype.
     */
    public static Component getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Component> parser() {
        // getParserForType reaches dynamicMethod case 6, so the parser is created lazily once and
        // then reused.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // DEFAULT_INSTANCE must be assigned before registration so the runtime can look up the
        // default instance for this class.
        Component component = new Component();
        DEFAULT_INSTANCE = component;
        GeneratedMessageLite.registerDefaultInstance(Component.class, component);
    }
}
