/*
 * Defines a protobuf-lite message with three string fields (an id, a view theme name and a layout
 * name) and a repeated list of visual-area strings, plus a nested builder that edits it. The
 * message's private setters, adders and clearers are reached only through the builder, which calls
 * copyOnWrite before each change so that it edits its own instance rather than a shared one. The
 * static parse overloads hand the shared default instance to GeneratedMessageLite, and
 * dynamicMethod answers the runtime's requests for new instances, builders, the field table and a
 * lazily created parser. The visual-area list stays shared until its first write, when
 * ensureVisualAreasIsMutable swaps in a modifiable copy.
 */
package com.dorlevan.configuration.infrastructure.messaging.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

import codec.StringCodec;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import kotlinx.coroutines.AwaitKt$1;

import org.spongycastle.asn1.esf.SignerLocation$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;

public final class ScreenLayout extends GeneratedMessageLite<ScreenLayout, ScreenLayout.ScreenLayoutBuilder> implements ScreenLayoutOrBuilder {
    /**
     * These are wire field numbers, not positions: view theme name is 2 and layout name is 3, so
     * declaration order here does not follow the numbering.
     */
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LAYOUTNAME_FIELD_NUMBER = 3;
    /**
     * Created on first request in dynamicMethod under GET_PARSER; volatile lets a thread that
     * skips the lock still see a fully built parser.
     */
    private static volatile Parser<ScreenLayout> PARSER = null;
    public static final int VIEWTHEMENAME_FIELD_NUMBER = 2;
    public static final int VISUALAREAS_FIELD_NUMBER = 4;
    /**
     * Must be initialised before the static block below registers it; it also serves as the
     * prototype for every builder and parse call.
     */
    private static final ScreenLayout DEFAULT_INSTANCE = new ScreenLayout();
    /**
     * String fields start as the empty string rather than null, and every setter rejects null, so
     * the string getters never return null.
     */
    private String id_ = "";
    private String viewThemeName_ = "";
    private String layoutName_ = "";
    /**
     * Starts as the shared empty list, which cannot be modified; every write must go through
     * ensureVisualAreasIsMutable first.
     */
    private Internal.ProtobufList<String> visualAreas_ = GeneratedMessageLite.emptyProtobufList();

    static {
        // Registering lets the lite runtime find the default instance from the class alone.
        GeneratedMessageLite.registerDefaultInstance(ScreenLayout.class, DEFAULT_INSTANCE);
    }

    /**
     * Instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE in dynamicMethod, or
     * parsing.
     */
    private ScreenLayout() {
    }

    private void addAllVisualAreas(Iterable<String> values) {
        // The list must be made modifiable before the bulk add, or appending to the shared empty
        // list would fail.
        ensureVisualAreasIsMutable();
        AbstractMessageLite.addAll(values, this.visualAreas_);
    }

    private void addVisualAreas(String value) {
        // getClass() serves as a null check: a null value throws NullPointerException before the
        // list is touched, so no null is ever stored.
        value.getClass();
        ensureVisualAreasIsMutable();
        this.visualAreas_.add(value);
    }

    private void addVisualAreasBytes(ByteString value) {
        // Invalid UTF-8 throws IllegalArgumentException before the list is made mutable or
        // changed.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureVisualAreasIsMutable();
        this.visualAreas_.add(value.toStringUtf8());
    }

    private void clearId() {
        // Resets to the default instance's value, which is the empty string.
        this.id_ = getDefaultInstance().getId();
    }

    private void clearLayoutName() {
        this.layoutName_ = getDefaultInstance().getLayoutName();
    }

    private void clearViewThemeName() {
        this.viewThemeName_ = getDefaultInstance().getViewThemeName();
    }

    private void clearVisualAreas() {
        // Swaps in the shared empty list instead of clearing in place, so a list already handed
        // out by getVisualAreasList keeps its contents.
        this.visualAreas_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureVisualAreasIsMutable() {
        Internal.ProtobufList<String> internalList = this.visualAreas_;
        // Copy only when the current list is not modifiable; once copied, later adds and sets
        // reuse the same list without copying again.
        if (!internalList.isModifiable()) {
            this.visualAreas_ = GeneratedMessageLite.mutableCopy(internalList);
        }
    }

    public static ScreenLayout getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ScreenLayoutBuilder newBuilder() {
        // The builder starts with every field at its default: empty strings and no visual areas.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ScreenLayoutBuilder newBuilder(ScreenLayout prototype) {
        // The builder is seeded with the prototype's field values, so only the fields changed
        // afterwards differ.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ScreenLayout parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then that many bytes, so several messages can be read
        // one after another from one stream.
        return (ScreenLayout) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenLayout parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Malformed input surfaces as InvalidProtocolBufferException, which is a subclass of the
     * declared IOException.
     */
    public static ScreenLayout parseFrom(ByteString data) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenLayout parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenLayout parseFrom(CodedInputStream input) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenLayout parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenLayout parseFrom(InputStream input) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ScreenLayout parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ScreenLayout parseFrom(ByteBuffer data) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenLayout parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ScreenLayout parseFrom(byte[] data) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScreenLayout parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ScreenLayout) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ScreenLayout> parser() {
        // Returns the single shared parser, built lazily by dynamicMethod under GET_PARSER.
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String value) {
        // Same null check as in addVisualAreas: null throws and the old value stays.
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        // Only valid UTF-8 is accepted; the bytes are decoded once and stored as a String.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setLayoutName(String value) {
        value.getClass();
        this.layoutName_ = value;
    }

    private void setLayoutNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.layoutName_ = value.toStringUtf8();
    }

    private void setViewThemeName(String value) {
        value.getClass();
        this.viewThemeName_ = value;
    }

    private void setViewThemeNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.viewThemeName_ = value.toStringUtf8();
    }

    private void setVisualAreas(int index, String value) {
        // The value is null-checked before the list is copied, so a null argument leaves the list
        // untouched.
        value.getClass();
        ensureVisualAreasIsMutable();
        // The index must lie in 0 to count minus one; set replaces an element and never grows the
        // list.
        this.visualAreas_.set(index, value);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<ScreenLayout> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Gives a fresh blank message that a builder copies fields into when it first
                // writes.
                return new ScreenLayout();
            case NEW_BUILDER:
                return new ScreenLayoutBuilder();
            // Builds the table of fields the runtime uses to parse, serialise, compare and hash
            // instances of this class.
            case BUILD_MESSAGE_INFO:
                // the message info strings are decoded at runtime
                Object[] objects = new Object[4];
                int guard0 = HashSP800DRBG$1.equals();
                objects[0] = HashSP800DRBG$1.equals(2,
                        guard0 * 5 % guard0 == 0 ? "" : StringCodec.decode(2, 106, ""));
                int guard1 = HashSP800DRBG$1.equals();
                objects[1] = HashSP800DRBG$1.equals(3,
                        guard1 * 4 % guard1 != 0 ? StringConcatenator.concat(95, 13, "")
                        : "");
                int guard2 = HashSP800DRBG$1.equals();
                objects[2] = HashSP800DRBG$1.equals(5,
                        guard2 * 2 % guard2 == 0 ? ""
                        : AwaitKt$1.subSequence("", 65));
                int guard3 = HashSP800DRBG$1.equals();
                objects[3] = HashSP800DRBG$1.equals(3,
                        guard3 * 4 % guard3 == 0 ? ""
                        : SignerLocation$1.copyValueOf("", 56));
                int guard4 = HashSP800DRBG$1.equals();
                String info = HashSP800DRBG$1.equals(4,
                        guard4 * 4 % guard4 == 0
                        ? ""
                        : HashSP800DRBG$1.equals(60, ""));
                // newMessageInfo pairs the info string with the objects array; the runtime reads
                // both together, so they must stay in step.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile field once; after the parser exists, callers take this path
                // and never lock.
                Parser<ScreenLayout> currentParser = PARSER;
                if (currentParser == null) {
                    // The second check under the class lock makes sure only one parser is created
                    // when threads race on the first call.
                    synchronized (ScreenLayout.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialised, since no field here must
                // be set before building.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored because the initialised flag above is constant.
                return null;
            default:
                // Any other MethodToInvoke value is not handled by this message.
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public ByteString getIdBytes() {
        // A new ByteString is encoded on each call, so the cost grows with string length; cache
        // the result if it is needed repeatedly.
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public String getLayoutName() {
        return this.layoutName_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public ByteString getLayoutNameBytes() {
        return ByteString.copyFromUtf8(this.layoutName_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public String getViewThemeName() {
        return this.viewThemeName_;
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public ByteString getViewThemeNameBytes() {
        return ByteString.copyFromUtf8(this.viewThemeName_);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public String getVisualAreas(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException.
        return this.visualAreas_.get(index);
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public ByteString getVisualAreasBytes(int index) {
        return ByteString.copyFromUtf8(this.visualAreas_.get(index));
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public int getVisualAreasCount() {
        return this.visualAreas_.size();
    }

    @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
    public List<String> getVisualAreasList() {
        // Returns the backing list itself, not a copy; the builder wraps it before handing it out.
        return this.visualAreas_;
    }

    /**
     * The builder holds one message in instance; copyOnWrite copies it before the first change
     * after a build, so a message already returned by build is not altered by later calls.
     */
    public static final class ScreenLayoutBuilder extends GeneratedMessageLite.Builder<ScreenLayout, ScreenLayoutBuilder> implements ScreenLayoutOrBuilder {
        private ScreenLayoutBuilder() {
            // Starts from the default instance; the first write copies it, so the shared default
            // is never changed.
            super(ScreenLayout.DEFAULT_INSTANCE);
        }

        public ScreenLayoutBuilder addAllVisualAreas(Iterable<String> values) {
            // copyOnWrite has to run before the delegate call so the change lands on this
            // builder's private instance.
            copyOnWrite();
            ((ScreenLayout) this.instance).addAllVisualAreas(values);
            return this;
        }

        public ScreenLayoutBuilder addVisualAreas(String value) {
            copyOnWrite();
            ((ScreenLayout) this.instance).addVisualAreas(value);
            return this;
        }

        public ScreenLayoutBuilder addVisualAreasBytes(ByteString value) {
            copyOnWrite();
            ((ScreenLayout) this.instance).addVisualAreasBytes(value);
            return this;
        }

        public ScreenLayoutBuilder clearId() {
            copyOnWrite();
            ((ScreenLayout) this.instance).clearId();
            return this;
        }

        public ScreenLayoutBuilder clearLayoutName() {
            copyOnWrite();
            ((ScreenLayout) this.instance).clearLayoutName();
            return this;
        }

        public ScreenLayoutBuilder clearViewThemeName() {
            copyOnWrite();
            ((ScreenLayout) this.instance).clearViewThemeName();
            return this;
        }

        public ScreenLayoutBuilder clearVisualAreas() {
            copyOnWrite();
            ((ScreenLayout) this.instance).clearVisualAreas();
            return this;
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public String getId() {
            // Reads go straight to the current instance and never copy it.
            return ((ScreenLayout) this.instance).getId();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public ByteString getIdBytes() {
            return ((ScreenLayout) this.instance).getIdBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public String getLayoutName() {
            return ((ScreenLayout) this.instance).getLayoutName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public ByteString getLayoutNameBytes() {
            return ((ScreenLayout) this.instance).getLayoutNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public String getViewThemeName() {
            return ((ScreenLayout) this.instance).getViewThemeName();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public ByteString getViewThemeNameBytes() {
            return ((ScreenLayout) this.instance).getViewThemeNameBytes();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public String getVisualAreas(int index) {
            return ((ScreenLayout) this.instance).getVisualAreas(index);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public ByteString getVisualAreasBytes(int index) {
            return ((ScreenLayout) this.instance).getVisualAreasBytes(index);
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public int getVisualAreasCount() {
            return ((ScreenLayout) this.instance).getVisualAreasCount();
        }

        @Override // com.dorlevan.configuration.infrastructure.messaging.proto.ScreenLayoutOrBuilder
        public List<String> getVisualAreasList() {
            // Wrapped because the instance's list is modifiable while the builder is editing it; a
            // caller writing to it directly would skip copyOnWrite.
            return Collections.unmodifiableList(((ScreenLayout) this.instance).getVisualAreasList());
        }

        public ScreenLayoutBuilder setId(String value) {
            // copyOnWrite runs before the message's null check, so a null value may still cause a
            // copy, but it leaves the field unchanged.
            copyOnWrite();
            ((ScreenLayout) this.instance).setId(value);
            return this;
        }

        public ScreenLayoutBuilder setIdBytes(ByteString value) {
            // Invalid UTF-8 throws from the message's setter and leaves the stored id as it was.
            copyOnWrite();
            ((ScreenLayout) this.instance).setIdBytes(value);
            return this;
        }

        public ScreenLayoutBuilder setLayoutName(String value) {
            copyOnWrite();
            ((ScreenLayout) this.instance).setLayoutName(value);
            return this;
        }

        public ScreenLayoutBuilder setLayoutNameBytes(ByteString value) {
            copyOnWrite();
            ((ScreenLayout) this.instance).setLayoutNameBytes(value);
            return this;
        }

        public ScreenLayoutBuilder setViewThemeName(String value) {
            copyOnWrite();
            ((ScreenLayout) this.instance).setViewThemeName(value);
            return this;
        }

        public ScreenLayoutBuilder setViewThemeNameBytes(ByteString value) {
            copyOnWrite();
            ((ScreenLayout) this.instance).setViewThemeNameBytes(value);
            return this;
        }

        public ScreenLayoutBuilder setVisualAreas(int index, String value) {
            // The index must already exist; use addVisualAreas to append instead.
            copyOnWrite();
            ((ScreenLayout) this.instance).setVisualAreas(index, value);
            return this;
        }
    }
}
