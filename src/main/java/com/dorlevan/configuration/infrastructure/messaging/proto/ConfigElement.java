/*
 * Protobuf-lite message with a string tag, a string-to-string attribute map and a repeated list of
 * nested ConfigElement parameters, so elements can nest into a tree. Callers change values only
 * through Builder: each mutator calls copyOnWrite and then delegates to the matching private
 * mutator on the builder's own instance. The map and the list start as shared empty values and are
 * replaced by mutable copies on their first write, so the shared defaults are never changed. The
 * GeneratedMessageLite runtime calls dynamicMethod to get the schema, new instances, builders, the
 * default instance and the parser.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import app.TextSlicer;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;
import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ConfigElement extends GeneratedMessageLite<ConfigElement, ConfigElement.Builder> implements ConfigElementOrBuilder {
    /**
     * Wire field numbers: tag is 1, attributes is 2 and parameters is 3.
     */
    public static final int ATTRIBUTES_FIELD_NUMBER = 2;
    public static final int PARAMETERS_FIELD_NUMBER = 3;
    public static final int TAG_FIELD_NUMBER = 1;
    /**
     * Single empty message built in the static initializer; it is the prototype for newBuilder and
     * the parsers and supplies the default tag used by clearTag.
     */
    private static final ConfigElement DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod case 6; volatile so a parser published under the lock is
     * seen fully built by threads that skip the lock.
     */
    private static volatile Parser<ConfigElement> PARSER;
    /**
     * Starts as the shared empty map field and must be swapped via internalGetMutableAttributes
     * before any put or remove.
     */
    private MapFieldLite<String, String> attributes_ = MapFieldLite.emptyMapField();
    private Internal.ProtobufList<ConfigElement> parameters_;
    private String tag_;

    /**
     * Holds the map-entry prototype for string keys and string values, both defaulting to "";
     * dynamicMethod passes it into the schema array.
     */
    public static final class DefaultEntryHolder {
        static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType type = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(type, "", type, "");
        }

        private DefaultEntryHolder() {}
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigElement, Builder> implements ConfigElementOrBuilder {
        /**
         * Starts from the default instance; every mutator below calls copyOnWrite first, so the
         * builder edits a private copy and never the shared default.
         */
        private Builder() {
            super(ConfigElement.DEFAULT_INSTANCE);
        }

        public Builder addAllParameters(Iterable<? extends ConfigElement> values) {
            copyOnWrite();
            ((ConfigElement) this.instance).addAllParameters(values);
            return this;
        }

        /**
         * The nested builder is built at call time, so this element stores that built message
         * rather than the builder itself.
         */
        public Builder addParameters(int index, Builder value) {
            copyOnWrite();
            ((ConfigElement) this.instance).addParameters(index, value.build());
            return this;
        }

        public Builder addParameters(int index, ConfigElement value) {
            copyOnWrite();
            ((ConfigElement) this.instance).addParameters(index, value);
            return this;
        }

        public Builder addParameters(Builder value) {
            copyOnWrite();
            ((ConfigElement) this.instance).addParameters(value.build());
            return this;
        }

        public Builder addParameters(ConfigElement value) {
            copyOnWrite();
            ((ConfigElement) this.instance).addParameters(value);
            return this;
        }

        public Builder clearAttributes() {
            copyOnWrite();
            ((ConfigElement) this.instance).getMutableAttributesMap().clear();
            return this;
        }

        public Builder clearParameters() {
            copyOnWrite();
            ((ConfigElement) this.instance).clearParameters();
            return this;
        }

        public Builder clearTag() {
            copyOnWrite();
            ((ConfigElement) this.instance).clearTag();
            return this;
        }

        /**
         * A null key throws NullPointerException instead of returning false; the other key-based
         * lookups and removeAttributes keep the same rule.
         */
        @Override
        public boolean containsAttributes(String key) {
            if (key != null) {
                return ((ConfigElement) this.instance).getAttributesMap().containsKey(key);
            }
            throw new NullPointerException();
        }

        @Override
        @Deprecated
        public Map<String, String> getAttributes() {
            return getAttributesMap();
        }

        @Override
        public int getAttributesCount() {
            return ((ConfigElement) this.instance).getAttributesMap().size();
        }

        @Override
        public Map<String, String> getAttributesMap() {
            return Collections.unmodifiableMap(((ConfigElement) this.instance).getAttributesMap());
        }

        /**
         * Example: with attributes {"a":"1"}, key "a" returns "1" and key "b" returns
         * defaultValue; stored values cannot be null because putAttributes rejects null.
         */
        @Override
        public String getAttributesOrDefault(String key, String defaultValue) {
            if (key != null) {
                Map<String, String> map = ((ConfigElement) this.instance).getAttributesMap();
                String str = defaultValue;
                if (map.containsKey(key)) {
                    str = map.get(key);
                }
                return str;
            }
            throw new NullPointerException();
        }

        /**
         * An absent key throws IllegalArgumentException rather than returning null.
         */
        @Override
        public String getAttributesOrThrow(String key) {
            if (key != null) {
                Map<String, String> map = ((ConfigElement) this.instance).getAttributesMap();
                if (map.containsKey(key)) {
                    return map.get(key);
                }
                throw new IllegalArgumentException();
            }
            throw new NullPointerException();
        }

        @Override
        public ConfigElement getParameters(int index) {
            // Reads go straight to the current working instance and do not call copyOnWrite.
            return this.instance.getParameters(index);
        }

        @Override
        public int getParametersCount() {
            return this.instance.getParametersCount();
        }

        @Override
        public List<ConfigElement> getParametersList() {
            return Collections.unmodifiableList(((ConfigElement) this.instance).getParametersList());
        }

        @Override
        public String getTag() {
            return this.instance.getTag();
        }

        @Override
        public ByteString getTagBytes() {
            return this.instance.getTagBytes();
        }

        /**
         * Unlike putAttributes, there is no null check here before the copy; the entries are added
         * to the mutable map as given.
         */
        public Builder putAllAttributes(Map<String, String> values) {
            copyOnWrite();
            ((ConfigElement) this.instance).getMutableAttributesMap().putAll(values);
            return this;
        }

        /**
         * Both arguments are checked before copyOnWrite, so a rejected call leaves the builder
         * unchanged; an existing key has its value overwritten.
         */
        public Builder putAttributes(String key, String value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((ConfigElement) this.instance).getMutableAttributesMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Removing a key that is not present leaves the map as it was.
         */
        public Builder removeAttributes(String key) {
            if (key != null) {
                copyOnWrite();
                ((ConfigElement) this.instance).getMutableAttributesMap().remove(key);
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * The index must refer to an existing entry in the current list.
         */
        public Builder removeParameters(int index) {
            copyOnWrite();
            ((ConfigElement) this.instance).removeParameters(index);
            return this;
        }

        public Builder setParameters(int index, Builder value) {
            copyOnWrite();
            ((ConfigElement) this.instance).setParameters(index, value.build());
            return this;
        }

        public Builder setParameters(int index, ConfigElement value) {
            copyOnWrite();
            ((ConfigElement) this.instance).setParameters(index, value);
            return this;
        }

        public Builder setTag(String value) {
            copyOnWrite();
            ((ConfigElement) this.instance).setTag(value);
            return this;
        }

        /**
         * The bytes must be valid UTF-8; the check runs before the tag is replaced, so bad input
         * leaves the old tag in place.
         */
        public Builder setTagBytes(ByteString value) {
            copyOnWrite();
            ((ConfigElement) this.instance).setTagBytes(value);
            return this;
        }
    }

    static {
        // Registers the default instance with the runtime so it can be found by class.
        ConfigElement configElement = new ConfigElement();
        DEFAULT_INSTANCE = configElement;
        GeneratedMessageLite.registerDefaultInstance(ConfigElement.class, configElement);
    }

    /**
     * New instances get an empty tag and the shared empty parameters list; the attributes field is
     * set by its initializer.
     */
    private ConfigElement() {
        this.tag_ = "";
        this.parameters_ = GeneratedMessageLite.emptyProtobufList();
    }

    private MapFieldLite<String, String> internalGetAttributes() {
        return this.attributes_;
    }

    /**
     * Copies the map only while it is immutable, so repeated writes reuse the same mutable copy.
     */
    private MapFieldLite<String, String> internalGetMutableAttributes() {
        if (!this.attributes_.isMutable()) {
            this.attributes_ = this.attributes_.mutableCopy();
        }
        return this.attributes_;
    }

    /**
     * Makes the list mutable first, then appends every element of values in iteration order.
     */
    private void addAllParameters(Iterable<? extends ConfigElement> values) {
        ensureParametersIsMutable();
        AbstractMessageLite.addAll(values, this.parameters_);
    }

    /**
     * The index must lie between 0 and the current size; the elements at and after it shift one
     * place right.
     */
    private void addParameters(int index, ConfigElement value) {
        if (value != null) {
            ensureParametersIsMutable();
            this.parameters_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addParameters(ConfigElement value) {
        if (value != null) {
            ensureParametersIsMutable();
            this.parameters_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void clearParameters() {
        this.parameters_ = GeneratedMessageLite.emptyProtobufList();
    }

    /**
     * Resets to the default instance's tag, which is "".
     */
    private void clearTag() {
        this.tag_ = getDefaultInstance().getTag();
    }

    /**
     * Replaces an unmodifiable list, such as the shared empty one, with a mutable copy; an already
     * mutable list is kept as is.
     */
    private void ensureParametersIsMutable() {
        Internal.ProtobufList<ConfigElement> tmp = this.parameters_;
        if (!tmp.isModifiable()) {
            this.parameters_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ConfigElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, String> getMutableAttributesMap() {
        return internalGetMutableAttributes();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The builder starts with the prototype's tag, attributes and parameters.
     */
    public static Builder newBuilder(ConfigElement prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix and then that many bytes of message, so several messages can
     * share one stream.
     */
    public static ConfigElement parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigElement parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigElement parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigElement parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigElement parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigElement parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigElement parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ConfigElement parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigElement parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigElement parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigElement parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ConfigElement parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Returns the same lazily created parser that dynamicMethod case 6 hands out.
     */
    public static Parser<ConfigElement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeParameters(int index) {
        ensureParametersIsMutable();
        this.parameters_.remove(index);
    }

    private void setParameters(int index, ConfigElement value) {
        if (value != null) {
            ensureParametersIsMutable();
            this.parameters_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Null is rejected, and "" gives the same value as clearTag.
     */
    private void setTag(String value) {
        if (value != null) {
            this.tag_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setTagBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.tag_ = value.toStringUtf8();
    }

    @Override
    public boolean containsAttributes(String key) {
        if (key != null) {
            return internalGetAttributes().containsKey(key);
        }
        throw new NullPointerException();
    }

    /**
     * Each case returns one runtime artefact; unknown ordinals throw
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation
        switch (method.ordinal()) {
            // Always reports 1, so the message always counts as initialized; case 1 ignores any
            // request to store that state.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Schema description for the message fields
                Object[] objects = new Object[5];
                int seed = HashSP800DRBG$1.equals();
                objects[0] = HashSP800DRBG$1.equals(5, seed * 2 % seed == 0 ? "" : CVCertificate$1.getChars(86, ""));
                int seed1 = HashSP800DRBG$1.equals();
                objects[1] = HashSP800DRBG$1.equals(5, seed1 * 3 % seed1 == 0 ? "" : AndroidDispatcherFactory$1.split(18, 99, ""));
                // Five schema objects go to newMessageInfo: values computed by helper calls at
                // positions 0, 1 and 3, the map default entry at position 2 and this class at
                // position 4, together with the computed info string.
                objects[2] = DefaultEntryHolder.defaultEntry;
                int seed2 = HashSP800DRBG$1.equals();
                objects[3] = HashSP800DRBG$1.equals(4, seed2 * 3 % seed2 != 0 ? TextSlicer.decryptStringWithOffset(13, 13, "") : "");
                objects[4] = ConfigElement.class;
                int seed3 = HashSP800DRBG$1.equals();
                String info = HashSP800DRBG$1.equals(2, seed3 * 4 % seed3 != 0 ? AwaitKt$1.subSequence("", 90) : "");
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                // A fresh empty instance that the runtime fills during parsing or copying.
                return new ConfigElement();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once, then read again under
                // the class lock, so only one parser is ever stored even under concurrent first
                // calls.
                Parser<ConfigElement> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigElement.class) {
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
                throw new UnsupportedOperationException();
        }
    }

    @Override
    @Deprecated
    public Map<String, String> getAttributes() {
        // Deprecated alias that returns the same read-only view as getAttributesMap.
        return getAttributesMap();
    }

    @Override
    public int getAttributesCount() {
        return internalGetAttributes().size();
    }

    @Override
    public Map<String, String> getAttributesMap() {
        // Wraps the field in a read-only view, so callers cannot change the map through it.
        return Collections.unmodifiableMap(internalGetAttributes());
    }

    @Override
    public String getAttributesOrDefault(String key, String defaultValue) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetAttributes();
            String str = defaultValue;
            if (map.containsKey(key)) {
                str = map.get(key);
            }
            return str;
        }
        throw new NullPointerException();
    }

    @Override
    public String getAttributesOrThrow(String key) {
        if (key != null) {
            MapFieldLite<String, String> map = internalGetAttributes();
            if (map.containsKey(key)) {
                return map.get(key);
            }
            throw new IllegalArgumentException();
        }
        throw new NullPointerException();
    }

    @Override
    public ConfigElement getParameters(int index) {
        return this.parameters_.get(index);
    }

    @Override
    public int getParametersCount() {
        return this.parameters_.size();
    }

    @Override
    public List<ConfigElement> getParametersList() {
        // The internal list is returned without a wrapper, unlike the Builder's getParametersList.
        return this.parameters_;
    }

    /**
     * Returns the same object as getParameters, typed as the read-only interface.
     */
    public ConfigElementOrBuilder getParametersOrBuilder(int index) {
        return this.parameters_.get(index);
    }

    public List<? extends ConfigElementOrBuilder> getParametersOrBuilderList() {
        return this.parameters_;
    }

    @Override
    public String getTag() {
        return this.tag_;
    }

    @Override
    public ByteString getTagBytes() {
        // Encodes the tag as UTF-8 on each call and returns a new ByteString each time.
        return ByteString.copyFromUtf8(this.tag_);
    }
}
