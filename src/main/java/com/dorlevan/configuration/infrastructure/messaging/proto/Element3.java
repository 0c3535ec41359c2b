/*
 * Holds one protobuf-lite message with a name string, a repeated list of ElementConfig values and
 * a string-to-string attributes map. The nested Builder never changes fields itself: each of its
 * mutators calls copyOnWrite and then the matching private mutator on its held instance. The
 * repeated field and the map start out as shared immutable empties and are copied into mutable
 * form on their first write. The protobuf runtime drives creation, schema lookup and parsing
 * through dynamicMethod, and it finds the message through DEFAULT_INSTANCE, which the static block
 * registers. Every parseFrom and parseDelimitedFrom overload hands DEFAULT_INSTANCE to
 * GeneratedMessageLite as the prototype.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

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

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

/**
 * Protobuf message with a name, a list of element configs and string attributes.
 */
public final class Element3 extends
        GeneratedMessageLite<
                Element3, Element3.Builder> implements
                ElementOrBuilder {
    /**
     * Sets name_ to the empty string and elements_ to the shared empty protobuf list, so getters
     * return empty values rather than null on a fresh message; attributes_ gets its empty map from
     * its own field initializer.
     */
    private Element3() {
        name_ = "";
        elements_ = emptyProtobufList();
    }

    /**
     * The mutable face of Element3; all state lives in the inherited instance field, and every
     * mutator runs copyOnWrite before touching it so that a message already handed out by build()
     * is not changed by later calls.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Element3, Builder> implements
                    ElementOrBuilder {
        /**
         * Starts from the shared DEFAULT_INSTANCE; the first copyOnWrite swaps in a private copy,
         * so the default instance itself is never written.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string name = 1;</code>
         */
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(String value) {
            // copyOnWrite has to run before the instance setter; calling the setter first could
            // write into a message that build() has already returned.
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public java.util.List<ElementConfig> getElementsList() {
            // Wrapped so that callers cannot add to or remove from the instance's list directly,
            // which would bypass copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getElementsList());
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public int getElementsCount() {
            return instance.getElementsCount();
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public ElementConfig getElements(int index) {
            return instance.getElements(index);
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder setElements(
                int index, ElementConfig value) {
            copyOnWrite();
            instance.setElements(index, value);
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder setElements(
                int index, ElementConfig.Builder builderForValue) {
            copyOnWrite();
            // The builder is built here, so the stored element is a snapshot, and later changes to
            // builderForValue do not reach this list.
            instance.setElements(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder addElements(ElementConfig value) {
            copyOnWrite();
            instance.addElements(value);
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder addElements(
                int index, ElementConfig value) {
            copyOnWrite();
            instance.addElements(index, value);
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder addElements(
                ElementConfig.Builder builderForValue) {
            copyOnWrite();
            instance.addElements(builderForValue.build());
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder addElements(
                int index, ElementConfig.Builder builderForValue) {
            copyOnWrite();
            instance.addElements(index, builderForValue.build());
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder addAllElements(
                Iterable<? extends ElementConfig> values) {
            copyOnWrite();
            instance.addAllElements(values);
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder clearElements() {
            copyOnWrite();
            instance.clearElements();
            return this;
        }

        /**
         * <code>repeated ElementConfig elements = 2;</code>
         */
        public Builder removeElements(int index) {
            copyOnWrite();
            instance.removeElements(index);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */
        public int getAttributesCount() {
            // Read-only accessors skip copyOnWrite because they leave the instance unchanged.
            return instance.getAttributesMap().size();
        }/**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */

        public boolean containsAttributes(
                String key) {
            // Null keys are rejected with NullPointerException before the lookup, matching the
            // checks on the message's own accessors.
            if (key == null) {
                throw new NullPointerException();
            }
            return instance.getAttributesMap().containsKey(key);
        }

        /**
         * Use {@link #getAttributesMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }/**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */

        public Map<String, String> getAttributesMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getAttributesMap());
        }

        /**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */

        public String getAttributesOrDefault(
                String key,
                String defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getAttributesMap();
            // The default is used only when the key is absent; for example, with attributes
            // {"a":"1"}, the key "b" and the default "x" give "x", while the key "a" gives "1".
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        /**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */

        public String getAttributesOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, String> map = instance.getAttributesMap();
            if (!map.containsKey(key)) {
                // A missing key raises IllegalArgumentException instead of returning null.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder clearAttributes() {
            copyOnWrite();
            // Clears the instance's mutable map after copyOnWrite, so the shared empty map is left
            // untouched.
            instance.getMutableAttributesMap().clear();
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */

        public Builder removeAttributes(
                String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableAttributesMap().remove(key);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */
        public Builder putAttributes(
                String key,
                String value) {
            // Both checks come before copyOnWrite, so a rejected put leaves the builder exactly as
            // it was.
            if (key == null) {
                throw new NullPointerException();
            }
            if (value == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            instance.getMutableAttributesMap().put(key, value);
            return this;
        }

        /**
         * <code>map&lt;string, string&gt; attributes = 3;</code>
         */

        public Builder putAllAttributes(
                Map<String, String> values) {
            // Adds every entry of values under a single copyOnWrite; keys already present take the
            // new values.
            copyOnWrite();
            instance.getMutableAttributesMap().putAll(values);
            return this;
        }

    }

    /**
     * The runtime's single entry point for this type: each MethodToInvoke case returns a new
     * instance, a new builder, the schema info, the default instance, the parser or the
     * memoized-initialized flag, and any other value throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Element3();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Slot 2 is ElementConfig.class, which tells the runtime the element type of the
                // repeated field, and slot 4 is the map's default entry, which gives its key and
                // value types. Slots 0, 1 and 3 and the info string below are the results of
                // DVCSConstructionException$1.regionMatches calls, and newMessageInfo reads them
                // together with the array.
                Object[] objects = new Object[5];
                int firstGuard = DVCSConstructionException$1.regionMatches();
                objects[0] = DVCSConstructionException$1.regionMatches(firstGuard * 3 % firstGuard == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 61), 4, 44);
                int secondGuard = DVCSConstructionException$1.regionMatches();
                objects[1] = DVCSConstructionException$1.regionMatches(secondGuard * 2 % secondGuard == 0
                        ? "" : ak.b_2.j(98, 37, ""), 2, 52);
                objects[2] = ElementConfig.class;
                int thirdGuard = DVCSConstructionException$1.regionMatches();
                objects[3] = DVCSConstructionException$1.regionMatches(thirdGuard * 2 % thirdGuard != 0
                        ? HashSP800DRBG$1.equals(104, "") : "",
                        3, 106);
                // Map fields need a default MapEntryLite in the schema objects so that the runtime
                // knows both sides are strings with "" defaults.
                objects[4] = AttributesDefaultEntryHolder.defaultEntry;
                int infoGuard = DVCSConstructionException$1.regionMatches();
                String info = DVCSConstructionException$1.regionMatches(infoGuard * 2 % infoGuard != 0
                        ? n_2.concat(50, 123, "")
                        : "", 6, 79);
                // The returned info is what the runtime uses to parse, serialize and compare
                // Element3, so its string and the objects array have to stay in step with the
                // fields.
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation: PARSER is volatile and is read into a local, then
                // read again under the class lock, so threads that race here still end up with one
                // parser.
                Parser<Element3> parser = PARSER;
                if (parser == null) {
                    synchronized (Element3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Element3>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, so the runtime does no further
                // initialization check for Element3.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                // Nothing is stored, because the GET case above returns a fixed value.
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 1;</code>
     */
    public ByteString
    getNameBytes() {
        // Encodes name_ as UTF-8 into a new ByteString on each call.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        // getClass() throws NullPointerException for a null value before the assignment, so name_
        // is never set to null.
        value.getClass();

        name_ = value;
    }

    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        // Resets to the default instance's name, which the private constructor set to "".
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        // Throws if the bytes are not valid UTF-8, so name_ only takes text decoded from
        // well-formed bytes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int ELEMENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<ElementConfig> elements_;

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    public List<ElementConfig> getElementsList() {
        // Returns the live list; the Builder's version adds the unmodifiable wrapper.
        return elements_;
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    public java.util.List<? extends ElementConfigOrBuilder>
    getElementsOrBuilderList() {
        return elements_;
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    public int getElementsCount() {
        return elements_.size();
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    public ElementConfig getElements(int index) {
        return elements_.get(index);
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    public ElementConfigOrBuilder getElementsOrBuilder(
            int index) {
        return elements_.get(index);
    }

    /**
     * elements_ may be the shared empty list or a list frozen when a message was built; either one
     * is replaced by a mutable copy here before any write, since writing to it unchanged would
     * fail or alter shared state.
     */
    private void ensureElementsIsMutable() {
        Internal.ProtobufList<ElementConfig> tmp = elements_;
        if (!tmp.isModifiable()) {
            elements_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    private void setElements(
            int index, ElementConfig value) {
        // The null check runs before ensureElementsIsMutable, so a null value causes no copy and
        // no change; an index outside the list throws from the list's set.
        value.getClass();
        ensureElementsIsMutable();
        elements_.set(index, value);
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    private void addElements(ElementConfig value) {
        value.getClass();
        ensureElementsIsMutable();
        elements_.add(value);
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    private void addElements(
            int index, ElementConfig value) {
        value.getClass();
        ensureElementsIsMutable();
        elements_.add(index, value);
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    private void addAllElements(
            Iterable<? extends ElementConfig> values) {
        // Makes the list mutable first and then appends the values in iteration order through
        // AbstractMessageLite.addAll.
        ensureElementsIsMutable();
        AbstractMessageLite.addAll(
                values, elements_);
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    private void clearElements() {
        // Swaps in the shared empty list instead of clearing in place, so the next add copies it
        // again through ensureElementsIsMutable.
        elements_ = emptyProtobufList();
    }

    /**
     * <code>repeated ElementConfig elements = 2;</code>
     */
    private void removeElements(int index) {
        ensureElementsIsMutable();
        // An index outside the list throws from the list's remove after the copy.
        elements_.remove(index);
    }

    public static final int ATTRIBUTES_FIELD_NUMBER = 3;
    /**
     * Holds the attributes map's default entry, built once when this class is loaded and read by
     * BUILD_MESSAGE_INFO in dynamicMethod.
     */
    public static final class AttributesDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry;

        static {
            FieldType fieldType = FieldType.STRING;
            // Both the key and the value are typed as protobuf STRING, each with a default of "".
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }

        private AttributesDefaultEntryHolder() {}
    }
    /**
     * Starts as the shared empty map field and is replaced only through
     * internalGetMutableAttributes.
     */
    @SuppressWarnings("serial")
    private MapFieldLite<
            String, String> attributes_ =
            MapFieldLite.emptyMapField();

    private MapFieldLite<String, String>
    internalGetAttributes() {
        return attributes_;
    }

    private MapFieldLite<String, String>
    internalGetMutableAttributes() {
        // Copy on first write: for example, the first putAttributes on a fresh message finds the
        // shared empty map not mutable, copies it, and then puts into the copy; later writes reuse
        // that copy.
        if (!attributes_.isMutable()) {
            attributes_ = attributes_.mutableCopy();
        }
        return attributes_;
    }


    public int getAttributesCount() {
        return internalGetAttributes().size();
    }/**
     * <code>map&lt;string, string&gt; attributes = 3;</code>
     */

    public boolean containsAttributes(
            String key) {
        // getClass() turns a null key into a NullPointerException before the map lookup.
        key.getClass();
        return internalGetAttributes().containsKey(key);
    }

    /**
     * Use {@link #getAttributesMap()} instead.
     */
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }/**
     * <code>map&lt;string, string&gt; attributes = 3;</code>
     */

    public Map<String, String> getAttributesMap() {
        // A read-only view over the live map; writes go only through the Builder.
        return java.util.Collections.unmodifiableMap(
                internalGetAttributes());
    }

    /**
     * <code>map&lt;string, string&gt; attributes = 3;</code>
     */

    public String getAttributesOrDefault(
            String key,
            String defaultValue) {
        key.getClass();

        MapFieldLite<String, String> map =
                internalGetAttributes();
        // Gives defaultValue only when the key is absent, as in the Builder's version.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * <code>map&lt;string, string&gt; attributes = 3;</code>
     */

    public String getAttributesOrThrow(
            String key) {
        key.getClass();

        MapFieldLite<String, String> map =
                internalGetAttributes();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * The path that the Builder's map mutators take; it is private, so only copyOnWrite-guarded
     * calls reach it.
     */
    private Map<String, String>
    getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }


    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessageLite as the prototype,
     * and input that is not a valid Element3 encoding raises InvalidProtocolBufferException.
     */
    public static Element3 parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Element3 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Element3 parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Element3 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Element3 parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Element3 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Element3 parseFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Element3 parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from one stream.
     */
    public static Element3 parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Element3 parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Element3 parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Element3 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from DEFAULT_INSTANCE, so every field begins empty.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Element3 prototype) {
        // The builder starts with the prototype's name, elements and attributes.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final Element3 DEFAULT_INSTANCE;

    static {
        // The instance has to exist before it is registered, since the runtime looks up the
        // default instance by class.
        DEFAULT_INSTANCE = new Element3();
        GeneratedMessageLite.registerDefaultInstance(
                Element3.class, DEFAULT_INSTANCE);
    }

    public static Element3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request in dynamicMethod fills it in.
     */
    private static volatile Parser<Element3> PARSER;

    public static Parser<Element3> parser() {
        // Goes through dynamicMethod's GET_PARSER case, so it returns the same lazily created
        // parser.
        return DEFAULT_INSTANCE.getParserForType();
    }

}
