/*
 * Defines an immutable protocol-buffer-lite message for a layout configuration. It holds a name,
 * two orientation strings, landscape and portrait lists of LayoutElement, and a string-to-string
 * attribute map. Reads go through the ViewDefinitionOrBuilder getters, which return the fields
 * directly. Every mutator on the message is private and is reached only through
 * LayoutConfigurationBuilder, which calls copyOnWrite before delegating, so changes land on the
 * builder's working copy. The lists and the map start as shared immutable empties and are replaced
 * by mutable copies on their first write. The protobuf runtime handles parsing, schema lookup and
 * construction by calling dynamicMethod with the shared DEFAULT_INSTANCE.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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

import charutil.CharTransform;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;
import textutil.TextTransform;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

/**
 * Both the message and its builder implement ViewDefinitionOrBuilder, so read-only code can accept
 * either one.
 */
public final class LayoutConfiguration extends GeneratedMessageLite<LayoutConfiguration, LayoutConfiguration.LayoutConfigurationBuilder> implements ViewDefinitionOrBuilder {
    /**
     * Wire field numbers: name is 1, the orientations are 2 and 3, the landscape and portrait
     * lists are 4 and 5, and attributes is 6. Changing any of them makes data that is already
     * encoded decode into the wrong fields.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int ORIENTATIONLANDSCAPE_FIELD_NUMBER = 2;
    public static final int ORIENTATIONPORTRAIT_FIELD_NUMBER = 3;
    /**
     * Created lazily in dynamicMethod case 6 with double-checked locking. The field is volatile so
     * another thread never sees a partly constructed parser.
     */
    private static volatile Parser<LayoutConfiguration> PARSER = null;
    public static final int VISUALAREASLANDSCAPE_FIELD_NUMBER = 4;
    public static final int VISUALAREASPORTRAIT_FIELD_NUMBER = 5;

    /**
     * Declared before the static block, and static initializers run in text order, so the instance
     * exists by the time it is registered. Nothing in this class mutates it, so every field keeps
     * its empty default.
     */
    private static final LayoutConfiguration DEFAULT_INSTANCE = new LayoutConfiguration();
    /**
     * Starts as the library's shared empty, immutable map field. internalGetMutableAttributes
     * swaps it for a private copy before any write.
     */
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    /**
     * Assigned in the constructor, along with the portrait list, rather than at the declaration.
     */
    private Internal.ProtobufList<LayoutElement> visualAreasLandscape_;
    private Internal.ProtobufList<LayoutElement> visualAreasPortrait_;
    /**
     * Empty string is the unset value for each string field. The clear methods restore it by
     * reading the same field from the default instance.
     */
    private String name_ = "";
    private String orientationLandscape_ = "";
    private String orientationPortrait_ = "";

    static {
        // Registers the default instance so the runtime can look it up by class without holding a
        // reference to it.
        GeneratedMessageLite.registerDefaultInstance(LayoutConfiguration.class, DEFAULT_INSTANCE);
    }

    /**
     * One empty immutable list is shared by both list fields. This works because each
     * ensure…IsMutable method replaces its own field with a separate copy before the first write.
     */
    private LayoutConfiguration() {
        Internal.ProtobufList<LayoutElement> emptyList = GeneratedMessageLite.emptyProtobufList();
        this.visualAreasLandscape_ = emptyList;
        this.visualAreasPortrait_ = emptyList;
    }

    /**
     * Copy-on-first-write for the map. isMutable is false for the shared empty field, so the first
     * put on a fresh instance allocates its own map. Later calls return that same map.
     */
    private MapFieldLite<String, String> internalGetMutableAttributes() {
        MapFieldLite<String, String> attributes = this.attributes_;
        if (!attributes.isMutable()) {
            this.attributes_ = attributes.mutableCopy();
        }
        return this.attributes_;
    }

    /**
     * Ensures the list is mutable before appending, because the underlying list may be the shared
     * empty one.
     */
    private void addAllVisualAreasLandscape(Iterable<? extends LayoutElement> iterable) {
        ensureVisualAreasLandscapeIsMutable();
        AbstractMessageLite.addAll(iterable, this.visualAreasLandscape_);
    }

    /**
     * Portrait counterpart of the bulk append. Elements are added in iteration order after any
     * that are already present.
     */
    private void addAllVisualAreasPortrait(Iterable<? extends LayoutElement> iterable) {
        ensureVisualAreasPortraitIsMutable();
        AbstractMessageLite.addAll(iterable, this.visualAreasPortrait_);
    }

    /**
     * Inserts at index i and shifts later elements right. i must lie in 0..size. For example, [a,
     * b] with add(1, c) gives [a, c, b].
     */
    private void addVisualAreasLandscape(int i, LayoutElement layoutElement) {
        Objects.requireNonNull(layoutElement);
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.add(i, layoutElement);
    }

    /**
     * Null is rejected before the list is copied, so a failed call leaves the field untouched.
     */
    private void addVisualAreasLandscape(LayoutElement layoutElement) {
        Objects.requireNonNull(layoutElement);
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.add(layoutElement);
    }

    /**
     * Same insert rule as the landscape version: index i must lie in 0..size, or the list throws
     * IndexOutOfBoundsException.
     */
    private void addVisualAreasPortrait(int i, LayoutElement layoutElement) {
        Objects.requireNonNull(layoutElement);
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.add(i, layoutElement);
    }

    private void addVisualAreasPortrait(LayoutElement layoutElement) {
        Objects.requireNonNull(layoutElement);
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.add(layoutElement);
    }

    /**
     * DEFAULT_INSTANCE is never mutated, so this always resets the name to the empty string.
     */
    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearOrientationLandscape() {
        this.orientationLandscape_ = getDefaultInstance().getOrientationLandscape();
    }

    private void clearOrientationPortrait() {
        this.orientationPortrait_ = getDefaultInstance().getOrientationPortrait();
    }

    /**
     * Assigns a fresh empty list rather than clearing in place. A list reference obtained earlier
     * through the getter keeps its old contents.
     */
    private void clearVisualAreasLandscape() {
        this.visualAreasLandscape_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearVisualAreasPortrait() {
        this.visualAreasPortrait_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * isModifiable is false for the shared empty list and for lists frozen with a built message.
     * In either case a mutable copy replaces the field before any write.
     */
    private void ensureVisualAreasLandscapeIsMutable() {
        Internal.ProtobufList<LayoutElement> list = this.visualAreasLandscape_;
        if (!list.isModifiable()) {
            this.visualAreasLandscape_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    /**
     * Same copy-before-write guard as the landscape list, applied to the portrait field.
     */
    private void ensureVisualAreasPortraitIsMutable() {
        Internal.ProtobufList<LayoutElement> list = this.visualAreasPortrait_;
        if (!list.isModifiable()) {
            this.visualAreasPortrait_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    /**
     * Returns the shared instance whose fields are all empty. It also serves as the prototype for
     * builders and parsers.
     */
    public static LayoutConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the MapFieldLite itself, which is a Map, so the builder's writes go straight into
     * this instance's attributes.
     */
    private Map<String, String> getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }

    /**
     * Read path: returns the current field without copying, whether it is mutable or not.
     */
    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }

    /**
     * createBuilder reaches dynamicMethod case 4 and returns a builder whose working copy starts
     * empty.
     */
    public static LayoutConfigurationBuilder newBuilder() {
        return (LayoutConfigurationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts from the default instance and then merges the given message into it. Its
     * fields are copied and can be changed without touching the argument.
     */
    public static LayoutConfigurationBuilder newBuilder(LayoutConfiguration layoutConfiguration) {
        return (LayoutConfigurationBuilder) DEFAULT_INSTANCE.createBuilder(layoutConfiguration);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can sit
     * in one stream. It returns null when the stream is already at its end.
     */
    public static LayoutConfiguration parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Like the overload above, but passes an extension registry through to the parse.
     */
    public static LayoutConfiguration parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Every parseFrom overload delegates to the runtime with DEFAULT_INSTANCE as the prototype.
     * Malformed bytes raise InvalidProtocolBufferException.
     */
    public static LayoutConfiguration parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static LayoutConfiguration parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    /**
     * Reads from a CodedInputStream the caller controls, so limits or positions already set on it
     * apply to this parse.
     */
    public static LayoutConfiguration parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LayoutConfiguration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Unlike parseDelimitedFrom, this consumes the stream to its end as one message.
     */
    public static LayoutConfiguration parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LayoutConfiguration parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    /**
     * Parses the bytes remaining in the buffer as a single message.
     */
    public static LayoutConfiguration parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LayoutConfiguration parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    /**
     * Parses the whole array as a single message. An empty array yields a message with every field
     * at its default.
     */
    public static LayoutConfiguration parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LayoutConfiguration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * getParserForType goes through dynamicMethod case 6, so this returns the single cached
     * PARSER.
     */
    public static Parser<LayoutConfiguration> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Removing index i shifts every later element left by one. An out-of-range index throws from
     * the list after the list has already been made mutable.
     */
    private void removeVisualAreasLandscape(int i) {
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.remove(i);
    }

    /**
     * Portrait counterpart. Copying before removal keeps the shared empty list or a frozen list
     * from being modified.
     */
    private void removeVisualAreasPortrait(int i) {
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.remove(i);
    }

    /**
     * A null argument throws NullPointerException before the field changes.
     */
    private void setName(String str) {
        Objects.requireNonNull(str);
        this.name_ = str;
    }

    /**
     * Throws IllegalArgumentException if the bytes are not valid UTF-8. Otherwise the name is
     * stored decoded as a String.
     */
    private void setNameBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.name_ = bytes.toStringUtf8();
    }

    /**
     * Same null rule as setName. The value is stored as given, without validation.
     */
    private void setOrientationLandscape(String str) {
        Objects.requireNonNull(str);
        this.orientationLandscape_ = str;
    }

    /**
     * Same UTF-8 check as setNameBytes, applied to the landscape orientation.
     */
    private void setOrientationLandscapeBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orientationLandscape_ = bytes.toStringUtf8();
    }

    private void setOrientationPortrait(String str) {
        Objects.requireNonNull(str);
        this.orientationPortrait_ = str;
    }

    /**
     * Same UTF-8 check as setNameBytes, applied to the portrait orientation.
     */
    private void setOrientationPortraitBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.orientationPortrait_ = bytes.toStringUtf8();
    }

    /**
     * Replaces the element at i. i must lie in 0..size-1. Unlike add, i equal to size is out of
     * range.
     */
    private void setVisualAreasLandscape(int i, LayoutElement layoutElement) {
        Objects.requireNonNull(layoutElement);
        ensureVisualAreasLandscapeIsMutable();
        this.visualAreasLandscape_.set(i, layoutElement);
    }

    /**
     * Null is checked first, then the list is made mutable, then the element is replaced.
     */
    private void setVisualAreasPortrait(int i, LayoutElement layoutElement) {
        Objects.requireNonNull(layoutElement);
        ensureVisualAreasPortraitIsMutable();
        this.visualAreasPortrait_.set(i, layoutElement);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public boolean containsAttributes(String str) {
        // A null key is rejected with NullPointerException instead of being looked up.
        Objects.requireNonNull(str);
        return internalGetAttributes().containsKey(str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Always reports the message as initialized, so building and parsing never fail
                // for missing required fields.
                return (byte) 1;
            case 1:
                // Setting the memoized flag is ignored, since case 0 returns a constant.
                return null;
            case 2: {
                // Message schema, built from strings resolved at runtime.
                Object[] objects = new Object[9];
                int slot0Divisor = HashSP800DRBG$1.equals();
                objects[0] = HashSP800DRBG$1.equals(5, slot0Divisor * 5 % slot0Divisor == 0 ? "" : TextTransform.transform(41, 103, ""));
                int slot1Divisor = HashSP800DRBG$1.equals();
                objects[1] = HashSP800DRBG$1.equals(2, slot1Divisor * 2 % slot1Divisor != 0 ? HashSP800DRBG$1.equals(60, "") : "");
                int slot2Divisor = HashSP800DRBG$1.equals();
                objects[2] = HashSP800DRBG$1.equals(2, slot2Divisor * 5 % slot2Divisor == 0 ? "" : CharTransform.transform(59, 86, ""));
                int slot3Divisor = HashSP800DRBG$1.equals();
                objects[3] = HashSP800DRBG$1.equals(4, slot3Divisor * 4 % slot3Divisor == 0 ? "" : HashSP800DRBG$1.equals(98, ""));
                // Tells the runtime the element type of a repeated message field. The same class
                // appears again at index 6 for the other list.
                objects[4] = LayoutElement.class;
                int slot5Divisor = HashSP800DRBG$1.equals();
                objects[5] = HashSP800DRBG$1.equals(3, slot5Divisor * 4 % slot5Divisor == 0 ? "" : StringTransform.concat(31, 6, ""));
                objects[6] = LayoutElement.class;
                int slot7Divisor = HashSP800DRBG$1.equals();
                objects[7] = HashSP800DRBG$1.equals(6, slot7Divisor * 3 % slot7Divisor != 0 ? SignerLocation$1.copyValueOf("", 58) : "");
                // The map field needs its default entry so the runtime knows the key and value
                // types when encoding and decoding attributes.
                objects[8] = AttributesEntryHolder.defaultEntry;
                int infoDivisor = HashSP800DRBG$1.equals();
                String info = HashSP800DRBG$1.equals(3, infoDivisor * 2 % infoDivisor == 0 ? "" : AndroidDispatcherFactory$1.split(67, 62, ""));
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // A fresh mutable instance, used by the runtime as the target when parsing and
                // when a builder copies on write.
                return new LayoutConfiguration();
            case 4:
                return new LayoutConfigurationBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Fast path without locking. The value is read again inside the lock, so two
                // threads racing here still end up with one parser.
                Parser<LayoutConfiguration> parser = PARSER;
                if (parser == null) {
                    synchronized (LayoutConfiguration.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other ordinal is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    @Deprecated
    public Map<String, String> getAttributes() {
        return getAttributesMap();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public int getAttributesCount() {
        // Number of distinct keys. It is 0 when the map is still the shared empty field.
        return internalGetAttributes().size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public Map<String, String> getAttributesMap() {
        // Read-only view over the live map field. Callers cannot change the message through it.
        return Collections.unmodifiableMap(internalGetAttributes());
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public String getAttributesOrDefault(String str, String str2) {
        Objects.requireNonNull(str);
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        return internalGetAttributes.containsKey(str) ? internalGetAttributes.get(str) : str2;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public String getAttributesOrThrow(String str) {
        Objects.requireNonNull(str);
        MapFieldLite<String, String> internalGetAttributes = internalGetAttributes();
        if (internalGetAttributes.containsKey(str)) {
            return internalGetAttributes.get(str);
        }
        throw new IllegalArgumentException();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public ByteString getNameBytes() {
        // Encodes the string on every call, so each call returns a new ByteString.
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public String getOrientationLandscape() {
        return this.orientationLandscape_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public ByteString getOrientationLandscapeBytes() {
        return ByteString.copyFromUtf8(this.orientationLandscape_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public String getOrientationPortrait() {
        return this.orientationPortrait_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public ByteString getOrientationPortraitBytes() {
        return ByteString.copyFromUtf8(this.orientationPortrait_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public LayoutElement getVisualAreasLandscape(int i) {
        // Throws IndexOutOfBoundsException when i is outside 0..count-1.
        return this.visualAreasLandscape_.get(i);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public int getVisualAreasLandscapeCount() {
        return this.visualAreasLandscape_.size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public List<LayoutElement> getVisualAreasLandscapeList() {
        // Returns the internal list without a wrapper. The builder's version wraps it in
        // unmodifiableList.
        return this.visualAreasLandscape_;
    }

    /**
     * Returns the same element as getVisualAreasLandscape, typed as ViewDescriptorOrBuilder.
     */
    public ViewDescriptorOrBuilder getVisualAreasLandscapeOrBuilder(int i) {
        return this.visualAreasLandscape_.get(i);
    }

    /**
     * The same list object as getVisualAreasLandscapeList, typed as ViewDescriptorOrBuilder
     * elements.
     */
    public List<? extends ViewDescriptorOrBuilder> getVisualAreasLandscapeOrBuilderList() {
        return this.visualAreasLandscape_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public LayoutElement getVisualAreasPortrait(int i) {
        return this.visualAreasPortrait_.get(i);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public int getVisualAreasPortraitCount() {
        // Returns 0 while the field still holds the shared empty list.
        return this.visualAreasPortrait_.size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
    public List<LayoutElement> getVisualAreasPortraitList() {
        // Returns the internal portrait list without a wrapper, as the landscape getter does.
        return this.visualAreasPortrait_;
    }

    public ViewDescriptorOrBuilder getVisualAreasPortraitOrBuilder(int i) {
        return this.visualAreasPortrait_.get(i);
    }

    public List<? extends ViewDescriptorOrBuilder> getVisualAreasPortraitOrBuilderList() {
        return this.visualAreasPortrait_;
    }

    /**
     * A nested holder class is initialized only on first use, so the map entry prototype is
     * created when the schema or map code first needs it. Both key and value are STRING with an
     * empty default.
     */
    public static final class AttributesEntryHolder {
        static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "");

        private AttributesEntryHolder() {
        }
    }

    /**
     * Wraps a working LayoutConfiguration in this.instance. Each mutator calls copyOnWrite before
     * touching it, and the getters read from it without copying.
     */
    public static final class LayoutConfigurationBuilder extends GeneratedMessageLite.Builder<LayoutConfiguration, LayoutConfigurationBuilder> implements ViewDefinitionOrBuilder {
        private LayoutConfigurationBuilder() {
            // The superclass creates the working copy from the default instance, so a new builder
            // starts with every field empty.
            super(LayoutConfiguration.DEFAULT_INSTANCE);
        }

        public LayoutConfigurationBuilder addAllVisualAreasLandscape(Iterable<? extends LayoutElement> iterable) {
            // copyOnWrite comes first, so appending never changes a message that was already
            // returned by build.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addAllVisualAreasLandscape(iterable);
            return this;
        }

        public LayoutConfigurationBuilder addAllVisualAreasPortrait(Iterable<? extends LayoutElement> iterable) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addAllVisualAreasPortrait(iterable);
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasLandscape(int i, LayoutElement.Builder builder) {
            // builder.build() is called now, so later changes to the passed LayoutElement builder
            // are not reflected in this list.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasLandscape(i, builder.build());
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasLandscape(int i, LayoutElement layoutElement) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasLandscape(i, layoutElement);
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasLandscape(LayoutElement.Builder builder) {
            // Appends a snapshot of the element builder taken at call time.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasLandscape(builder.build());
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasLandscape(LayoutElement layoutElement) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasLandscape(layoutElement);
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasPortrait(int i, LayoutElement.Builder builder) {
            // Insert index rules are the same as on the message: i must lie in 0..size.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasPortrait(i, builder.build());
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasPortrait(int i, LayoutElement layoutElement) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasPortrait(i, layoutElement);
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasPortrait(LayoutElement.Builder builder) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasPortrait(builder.build());
            return this;
        }

        public LayoutConfigurationBuilder addVisualAreasPortrait(LayoutElement layoutElement) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).addVisualAreasPortrait(layoutElement);
            return this;
        }

        public LayoutConfigurationBuilder clearAttributes() {
            // Clears through the mutable map, which first swaps in a private copy if the field was
            // the shared empty one.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).getMutableAttributesMap().clear();
            return this;
        }

        public LayoutConfigurationBuilder clearName() {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).clearName();
            return this;
        }

        public LayoutConfigurationBuilder clearOrientationLandscape() {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).clearOrientationLandscape();
            return this;
        }

        public LayoutConfigurationBuilder clearOrientationPortrait() {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).clearOrientationPortrait();
            return this;
        }

        public LayoutConfigurationBuilder clearVisualAreasLandscape() {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).clearVisualAreasLandscape();
            return this;
        }

        public LayoutConfigurationBuilder clearVisualAreasPortrait() {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).clearVisualAreasPortrait();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public boolean containsAttributes(String str) {
            Objects.requireNonNull(str);
            // Reads through the instance's read-only view. No copy is made, because reading does
            // not need one.
            return ((LayoutConfiguration) this.instance).getAttributesMap().containsKey(str);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public int getAttributesCount() {
            return ((LayoutConfiguration) this.instance).getAttributesMap().size();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public Map<String, String> getAttributesMap() {
            // Wraps the view the message already returns as unmodifiable.
            return Collections.unmodifiableMap(((LayoutConfiguration) this.instance).getAttributesMap());
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public String getAttributesOrDefault(String str, String str2) {
            Objects.requireNonNull(str);
            Map<String, String> attributesMap = ((LayoutConfiguration) this.instance).getAttributesMap();
            // Same lookup as the message: the default is returned only when the key is absent, and
            // a null default comes back as null.
            return attributesMap.containsKey(str) ? attributesMap.get(str) : str2;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public String getAttributesOrThrow(String str) {
            Objects.requireNonNull(str);
            Map<String, String> attributesMap = ((LayoutConfiguration) this.instance).getAttributesMap();
            // A missing key throws IllegalArgumentException, matching the message's behaviour.
            if (attributesMap.containsKey(str)) {
                return attributesMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public String getName() {
            return ((LayoutConfiguration) this.instance).getName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public ByteString getNameBytes() {
            return ((LayoutConfiguration) this.instance).getNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public String getOrientationLandscape() {
            return ((LayoutConfiguration) this.instance).getOrientationLandscape();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public ByteString getOrientationLandscapeBytes() {
            return ((LayoutConfiguration) this.instance).getOrientationLandscapeBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public String getOrientationPortrait() {
            return ((LayoutConfiguration) this.instance).getOrientationPortrait();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public ByteString getOrientationPortraitBytes() {
            return ((LayoutConfiguration) this.instance).getOrientationPortraitBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public LayoutElement getVisualAreasLandscape(int i) {
            return ((LayoutConfiguration) this.instance).getVisualAreasLandscape(i);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public int getVisualAreasLandscapeCount() {
            return ((LayoutConfiguration) this.instance).getVisualAreasLandscapeCount();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public List<LayoutElement> getVisualAreasLandscapeList() {
            // Wraps the list so callers cannot change the builder's working list without going
            // through copyOnWrite.
            return Collections.unmodifiableList(((LayoutConfiguration) this.instance).getVisualAreasLandscapeList());
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public LayoutElement getVisualAreasPortrait(int i) {
            return ((LayoutConfiguration) this.instance).getVisualAreasPortrait(i);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public int getVisualAreasPortraitCount() {
            return ((LayoutConfiguration) this.instance).getVisualAreasPortraitCount();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ViewDefinitionOrBuilder
        public List<LayoutElement> getVisualAreasPortraitList() {
            // Portrait list view, wrapped for the same reason as the landscape one.
            return Collections.unmodifiableList(((LayoutConfiguration) this.instance).getVisualAreasPortraitList());
        }

        public LayoutConfigurationBuilder putAllAttributes(Map<String, String> map) {
            // Keys already present are overwritten. For example, {"a":"1"} with
            // putAll({"a":"2","b":"3"}) gives {"a":"2","b":"3"}.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).getMutableAttributesMap().putAll(map);
            return this;
        }

        public LayoutConfigurationBuilder putAttributes(String str, String str2) {
            // Both arguments are checked before copyOnWrite, so a rejected call leaves the builder
            // unchanged. An existing value for the key is replaced.
            Objects.requireNonNull(str);
            Objects.requireNonNull(str2);
            copyOnWrite();
            ((LayoutConfiguration) this.instance).getMutableAttributesMap().put(str, str2);
            return this;
        }

        public LayoutConfigurationBuilder removeAttributes(String str) {
            // Removing a key that is not present leaves the map as it was.
            Objects.requireNonNull(str);
            copyOnWrite();
            ((LayoutConfiguration) this.instance).getMutableAttributesMap().remove(str);
            return this;
        }

        public LayoutConfigurationBuilder removeVisualAreasLandscape(int i) {
            // Shifts later elements left. An out-of-range index throws only after the working copy
            // has been made.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).removeVisualAreasLandscape(i);
            return this;
        }

        public LayoutConfigurationBuilder removeVisualAreasPortrait(int i) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).removeVisualAreasPortrait(i);
            return this;
        }

        public LayoutConfigurationBuilder setName(String str) {
            // The null check runs inside the message setter, after copyOnWrite has already run.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setName(str);
            return this;
        }

        public LayoutConfigurationBuilder setNameBytes(ByteString bytes) {
            // Invalid UTF-8 throws IllegalArgumentException, and the name keeps its previous
            // value.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setNameBytes(bytes);
            return this;
        }

        public LayoutConfigurationBuilder setOrientationLandscape(String str) {
            // The landscape orientation is stored as given. A null argument is rejected by the
            // message setter.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setOrientationLandscape(str);
            return this;
        }

        public LayoutConfigurationBuilder setOrientationLandscapeBytes(ByteString bytes) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setOrientationLandscapeBytes(bytes);
            return this;
        }

        public LayoutConfigurationBuilder setOrientationPortrait(String str) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setOrientationPortrait(str);
            return this;
        }

        public LayoutConfigurationBuilder setOrientationPortraitBytes(ByteString bytes) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setOrientationPortraitBytes(bytes);
            return this;
        }

        public LayoutConfigurationBuilder setVisualAreasLandscape(int i, LayoutElement.Builder builder) {
            // The element builder is built at call time, and that snapshot replaces the entry at
            // index i, which must lie in 0..size-1.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setVisualAreasLandscape(i, builder.build());
            return this;
        }

        public LayoutConfigurationBuilder setVisualAreasLandscape(int i, LayoutElement layoutElement) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setVisualAreasLandscape(i, layoutElement);
            return this;
        }

        public LayoutConfigurationBuilder setVisualAreasPortrait(int i, LayoutElement.Builder builder) {
            // Same snapshot rule as the landscape version, applied to the portrait list.
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setVisualAreasPortrait(i, builder.build());
            return this;
        }

        public LayoutConfigurationBuilder setVisualAreasPortrait(int i, LayoutElement layoutElement) {
            copyOnWrite();
            ((LayoutConfiguration) this.instance).setVisualAreasPortrait(i, layoutElement);
            return this;
        }
    }
}
