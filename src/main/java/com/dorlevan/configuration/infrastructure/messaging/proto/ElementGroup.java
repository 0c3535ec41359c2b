/*
 * Immutable protobuf-lite message holding a string-to-string attributes map (field 1) and an
 * ordered list of Element2 messages (field 2). Callers get instances from the static parse methods
 * or by editing an ElementGroupBuilder. The builder calls copyOnWrite and then changes its own
 * instance through the private mutators, which copy any unmodifiable container before the first
 * write. The GeneratedMessageLite runtime calls dynamicMethod to get new instances, builders,
 * schema info, the default instance and a lazily created parser. DEFAULT_INSTANCE is registered at
 * class load and is the prototype for every builder and parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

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

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ElementGroup extends GeneratedMessageLite<ElementGroup, ElementGroup.ElementGroupBuilder> implements ElementGroupOrBuilder {
    /**
     * Wire tag of the attributes map; it must agree with the schema handed to newMessageInfo.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 1;
    /**
     * Wire tag of the repeated elements field.
     */
    public static final int ELEMENTS_FIELD_NUMBER = 2;
    /**
     * Shared empty message, assigned and registered in the static block before any parse or
     * builder call can use it.
     */
    private static final ElementGroup DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser<ElementGroup> PARSER;
    /**
     * Starts as the shared immutable empty map; internalGetMutableAttributes swaps in a private
     * mutable copy before any write.
     */
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    /**
     * Starts as the shared unmodifiable empty list; ensureElementsIsMutable copies it before any
     * write.
     */
    private Internal.ProtobufList<Element2> elements_ = GeneratedMessageLite.emptyProtobufList();

    static {
        // Registration lets the runtime find the prototype by class, which the parsing and builder
        // paths rely on.
        ElementGroup elementGroup = new ElementGroup();
        DEFAULT_INSTANCE = elementGroup;
        GeneratedMessageLite.registerDefaultInstance(ElementGroup.class, elementGroup);
    }

    private ElementGroup() {
    }

    /**
     * Copy-on-first-write: the first put on a fresh message copies the shared empty map, and later
     * puts reuse that copy because it is now mutable.
     */
    private MapFieldLite<String, String> internalGetMutableAttributes() {
        MapFieldLite<String, String> attributes = this.attributes_;
        if (!attributes.isMutable()) {
            this.attributes_ = attributes.mutableCopy();
        }
        return this.attributes_;
    }

    private void addAllElements(Iterable<? extends Element2> iterable) {
        // Must run first, because adding to the shared unmodifiable empty list would throw.
        ensureElementsIsMutable();
        AbstractMessageLite.addAll(iterable, this.elements_);
    }

    private void addElements(int i, Element2 element2) {
        // Throws NullPointerException on a null element before the list is copied or changed.
        element2.getClass();
        ensureElementsIsMutable();
        // Inserts at i, shifting later elements right; i must lie in 0..size, or the list throws
        // IndexOutOfBoundsException.
        this.elements_.add(i, element2);
    }

    private void addElements(Element2 element2) {
        element2.getClass();
        ensureElementsIsMutable();
        this.elements_.add(element2);
    }

    private void clearElements() {
        // Swaps in the shared empty list instead of clearing in place, so a list another message
        // may share is never changed.
        this.elements_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureElementsIsMutable() {
        Internal.ProtobufList<Element2> elements = this.elements_;
        if (elements.isModifiable()) {
            return;
        }
        // Replaces the field with a modifiable copy; the old list is left as it was.
        this.elements_ = GeneratedMessageLite.mutableCopy(elements);
    }

    public static ElementGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableAttributesMap() {
        // Returns the live mutable map, so builder writes land directly in attributes_.
        return internalGetMutableAttributes();
    }

    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }

    public static ElementGroupBuilder newBuilder() {
        // The builder starts from the empty prototype, so it has no attributes and no elements.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ElementGroupBuilder newBuilder(ElementGroup elementGroup) {
        // The builder starts with the given message's contents; later edits change only the
        // builder's own copy.
        return DEFAULT_INSTANCE.createBuilder(elementGroup);
    }

    public static ElementGroup parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        // Reads a varint length prefix and then exactly that many bytes, so several messages can
        // follow each other on one stream.
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ElementGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ElementGroup parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands the input to the runtime with DEFAULT_INSTANCE as the type
        // prototype; malformed input raises InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ElementGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ElementGroup parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ElementGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ElementGroup parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ElementGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ElementGroup parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ElementGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ElementGroup parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ElementGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ElementGroup> parser() {
        // Returns the same lazily created parser that GET_PARSER produces.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeElements(int i) {
        ensureElementsIsMutable();
        // Removes by index and shifts later elements left; an index outside 0..size-1 throws.
        this.elements_.remove(i);
    }

    private void setElements(int i, Element2 element2) {
        element2.getClass();
        ensureElementsIsMutable();
        // Replaces the element at i without changing the size.
        this.elements_.set(i, element2);
    }

    @Override
    public boolean containsAttributes(String str) {
        // Throws NullPointerException on a null key instead of answering false.
        str.getClass();
        return internalGetAttributes().containsKey(str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Fresh empty instance that the runtime fills while parsing.
                return new ElementGroup();
            case NEW_BUILDER:
                return new ElementGroupBuilder();
            case BUILD_MESSAGE_INFO: {
                // Slots 1 and 3 give the runtime the map's default entry and the Element2 class,
                // which it needs to build map entries and list elements for the two fields.
                Object[] objects = new Object[4];
                int fieldGuard = HashSP800DRBG$1.equals();
                objects[0] = HashSP800DRBG$1.equals(2,
                        fieldGuard * 3 % fieldGuard == 0 ? "" : MessageStrings.concat(6, 82, ""));
                objects[1] = DefaultEntryHolder.defaultEntry;
                int entryGuard = HashSP800DRBG$1.equals();
                objects[2] = HashSP800DRBG$1.equals(3,
                        entryGuard * 5 % entryGuard != 0 ? MessageStrings.concat(90, 119, "") : "");
                objects[3] = Element2.class;
                int infoGuard = HashSP800DRBG$1.equals();
                String info = HashSP800DRBG$1.equals(5,
                        infoGuard * 3 % infoGuard == 0 ? "" : AwaitKt$1.subSequence("", 25));
                // The runtime reads the field layout from the info string together with the
                // objects array.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once into a local; the lock is taken only while no
                // parser exists, and the second read inside it stops two threads from each
                // creating one.
                Parser<ElementGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (ElementGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so isInitialized holds for every
                // instance, and storing the memo is a no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<String, String> getAttributes() {
        // Old-style accessor that returns the same read-only view as getAttributesMap.
        return getAttributesMap();
    }

    @Override
    public int getAttributesCount() {
        // Counts the distinct keys present, e.g. 0 for a freshly parsed message that had no
        // attributes.
        return internalGetAttributes().size();
    }

    @Override
    public Map<String, String> getAttributesMap() {
        // Read-only view: callers can see the map but cannot write through it.
        return Collections.unmodifiableMap(internalGetAttributes());
    }

    @Override
    public String getAttributesOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        // Uses containsKey rather than a null check on get, e.g. with {"a":"1"}, asking for "b"
        // with default "x" gives "x".
        return internalGetAttributes.containsKey(str) ? internalGetAttributes.get(str) : str2;
    }

    @Override
    public String getAttributesOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        if (internalGetAttributes.containsKey(str)) {
            return internalGetAttributes.get(str);
        }
        // A missing key throws IllegalArgumentException with no message.
        throw new IllegalArgumentException();
    }

    @Override
    public Element2 getElements(int i) {
        return this.elements_.get(i);
    }

    @Override
    public int getElementsCount() {
        return this.elements_.size();
    }

    @Override
    public List<Element2> getElementsList() {
        // Returns the internal list itself; the builder's accessor adds an unmodifiable wrapper.
        return this.elements_;
    }

    public ElementAttributes getElementsOrBuilder(int i) {
        // Same Element2 objects, typed as ElementAttributes.
        return this.elements_.get(i);
    }

    public List<? extends ElementAttributes> getElementsOrBuilderList() {
        return this.elements_;
    }

    /**
     * Mutable front end: each setter calls copyOnWrite, then the matching private mutator on the
     * builder's own instance, and returns this so calls can be chained.
     */
    public static final class ElementGroupBuilder extends GeneratedMessageLite.Builder<ElementGroup, ElementGroupBuilder> implements ElementGroupOrBuilder {
        private ElementGroupBuilder() {
            // The builder's instance starts from the empty prototype.
            super(ElementGroup.DEFAULT_INSTANCE);
        }

        public ElementGroupBuilder addAllElements(Iterable<? extends Element2> iterable) {
            // Copies the instance when it may be shared with an already built message, so build()
            // results never change afterwards.
            copyOnWrite();
            ((ElementGroup) this.instance).addAllElements(iterable);
            return this;
        }

        public ElementGroupBuilder addElements(int i, Element2.Element2Builder element2Builder) {
            // The nested builder is built at once, so later changes to element2Builder are not
            // reflected in this group.
            copyOnWrite();
            ((ElementGroup) this.instance).addElements(i, element2Builder.build());
            return this;
        }

        public ElementGroupBuilder addElements(int i, Element2 element2) {
            copyOnWrite();
            ((ElementGroup) this.instance).addElements(i, element2);
            return this;
        }

        public ElementGroupBuilder addElements(Element2.Element2Builder element2Builder) {
            copyOnWrite();
            ((ElementGroup) this.instance).addElements(element2Builder.build());
            return this;
        }

        public ElementGroupBuilder addElements(Element2 element2) {
            copyOnWrite();
            ((ElementGroup) this.instance).addElements(element2);
            return this;
        }

        public ElementGroupBuilder clearAttributes() {
            copyOnWrite();
            ((ElementGroup) this.instance).getMutableAttributesMap().clear();
            return this;
        }

        public ElementGroupBuilder clearElements() {
            copyOnWrite();
            ((ElementGroup) this.instance).clearElements();
            return this;
        }

        @Override
        public boolean containsAttributes(String str) {
            str.getClass();
            // Builder reads go through the instance's read-only map view, so they never trigger a
            // copy.
            return ((ElementGroup) this.instance).getAttributesMap().containsKey(str);
        }

        @Override
        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        @Override
        public int getAttributesCount() {
            return ((ElementGroup) this.instance).getAttributesMap().size();
        }

        @Override
        public Map<String, String> getAttributesMap() {
            // Wraps the instance's view again; either layer alone already blocks writes.
            return Collections.unmodifiableMap(((ElementGroup) this.instance).getAttributesMap());
        }

        @Override
        public String getAttributesOrDefault(String str, String str2) {
            str.getClass();
            Map<String, String> attributesMap = ((ElementGroup) this.instance).getAttributesMap();
            // Same default rule as the message: absent key returns str2, a present key returns its
            // value.
            return attributesMap.containsKey(str) ? attributesMap.get(str) : str2;
        }

        @Override
        public String getAttributesOrThrow(String str) {
            str.getClass();
            Map<String, String> attributesMap = ((ElementGroup) this.instance).getAttributesMap();
            if (attributesMap.containsKey(str)) {
                return attributesMap.get(str);
            }
            // Missing key throws IllegalArgumentException, as in the message.
            throw new IllegalArgumentException();
        }

        @Override
        public Element2 getElements(int i) {
            return ((ElementGroup) this.instance).getElements(i);
        }

        @Override
        public int getElementsCount() {
            return ((ElementGroup) this.instance).getElementsCount();
        }

        @Override
        public List<Element2> getElementsList() {
            // Unlike the message accessor, this wraps the live list, so callers cannot change the
            // builder through it.
            return Collections.unmodifiableList(((ElementGroup) this.instance).getElementsList());
        }

        public ElementGroupBuilder putAllAttributes(Map<String, String> map) {
            // Keys already present are overwritten by the incoming values.
            copyOnWrite();
            ((ElementGroup) this.instance).getMutableAttributesMap().putAll(map);
            return this;
        }

        public ElementGroupBuilder putAttributes(String str, String str2) {
            // Both key and value are checked for null before copyOnWrite, so a rejected call
            // leaves the builder unchanged.
            str.getClass();
            str2.getClass();
            copyOnWrite();
            ((ElementGroup) this.instance).getMutableAttributesMap().put(str, str2);
            return this;
        }

        public ElementGroupBuilder removeAttributes(String str) {
            str.getClass();
            // Removing a key that is not present changes nothing.
            copyOnWrite();
            ((ElementGroup) this.instance).getMutableAttributesMap().remove(str);
            return this;
        }

        public ElementGroupBuilder removeElements(int i) {
            // Index must lie in 0..count-1, or the list throws.
            copyOnWrite();
            ((ElementGroup) this.instance).removeElements(i);
            return this;
        }

        public ElementGroupBuilder setElements(int i, Element2.Element2Builder element2Builder) {
            // The element is built at once and then replaces index i; the count stays the same.
            copyOnWrite();
            ((ElementGroup) this.instance).setElements(i, element2Builder.build());
            return this;
        }

        public ElementGroupBuilder setElements(int i, Element2 element2) {
            copyOnWrite();
            ((ElementGroup) this.instance).setElements(i, element2);
            return this;
        }
    }

    /**
     * Nested holder, so defaultEntry is created only when BUILD_MESSAGE_INFO first reads it.
     */
    public static final class DefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        static {
            FieldType fieldType = FieldType.STRING;
            // Key and value both use the string wire type with "" as their default, matching the
            // map's String, String types.
            defaultEntry = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
        }

        private DefaultEntryHolder() {
        }
    }
}
